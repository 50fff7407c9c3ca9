/*
 * Immutable product record for the PRODUCT parsed-result type, holding identifiers, descriptive
 * strings and an attribute map, all set once in the constructor. a() supplies the product id as
 * text. equals and hashCode use the same thirteen fields, every field except productId and
 * imageUrl, so two results that differ only in those two are equal and hash alike.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Map;
import java.util.Objects;

/**
 * product detail
 */
public final class ProductResult extends ay3 {

    public static final String KG_UNIT = "KG";
    public static final String LB_UNIT = "LB";

    public final String productId;
    public final String normalizedId;
    public final String title;
    public final String brand;
    public final String price;
    public final String description;
    public final String currency;
    public final String weight;
    public final String size;
    public final String color;
    public final String model;
    public final String origin;
    public final String rating;
    public final String imageUrl;
    public final Map<String, String> attributes;

    /**
     * All arguments are positional strings, so callers must follow this order exactly: description
     * follows brand, and imageUrl comes before price, unlike the field declarations.
     */
    public ProductResult(String productId,
                  String normalizedId,
                  String title,
                  String brand,
                  String description,
                  String imageUrl, String price,
                  String currency,
                  String weight,
                  String size,
                  String color,
                  String model,
                  String origin,
                  String rating,
                  Map<String, String> attributes) {
        // Tags the result with ParsedResultType.PRODUCT through ay3's constructor.
        super(ParsedResultType.PRODUCT);
        this.productId = productId;
        this.normalizedId = normalizedId;
        this.title = title;
        this.brand = brand;
        this.description = description;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
        this.weight = weight;
        this.size = size;
        this.color = color;
        this.model = model;
        this.origin = origin;
        this.rating = rating;
        // The map is stored as given, so later changes by the caller show through getAttributes
        // and affect equals and hashCode.
        this.attributes = attributes;
    }

    public String getProductId() {
        return productId;
    }

    public String getNormalizedId() {
        return normalizedId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getWeight() {
        return weight;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getModel() {
        return model;
    }

    public String getOrigin() {
        return origin;
    }

    public String getRating() {
        return rating;
    }

    public String getBrand() {
        return brand;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, String> getAttributes() {
        // Returns the stored map itself, not a copy.
        return attributes;
    }

    @Override
    public String a() {
        // String.valueOf turns a null productId into the text null rather than returning null.
        return String.valueOf(this.productId);
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without dereferencing.
        if (!(o instanceof ProductResult)) {
            return false;
        }
        ProductResult other = (ProductResult) o;
        // Objects.equals treats two nulls as equal, and attributes is compared by Map.equals,
        // entry by entry.
        return Objects.equals(normalizedId, other.normalizedId)
                && Objects.equals(title, other.title)
                && Objects.equals(price, other.price)
                && Objects.equals(description, other.description)
                && Objects.equals(currency, other.currency)
                && Objects.equals(weight, other.weight)
                && Objects.equals(size, other.size)
                && Objects.equals(color, other.color)
                && Objects.equals(model, other.model)
                && Objects.equals(origin, other.origin)
                && Objects.equals(rating, other.rating)
                && Objects.equals(brand, other.brand)
                && Objects.equals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null fields; XOR is order-independent, so the field order
        // here need not match equals.
        return Objects.hashCode(normalizedId) ^
                Objects.hashCode(title) ^
                Objects.hashCode(brand) ^
                Objects.hashCode(description) ^
                Objects.hashCode(price) ^
                Objects.hashCode(currency) ^
                Objects.hashCode(weight) ^
                Objects.hashCode(size) ^
                Objects.hashCode(color) ^
                Objects.hashCode(model) ^
                Objects.hashCode(origin) ^
                Objects.hashCode(rating) ^
                Objects.hashCode(attributes);
    }

}
