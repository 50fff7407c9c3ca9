/*
 * Reads a font-family XML resource into one of two results. If the family tag names an authority,
 * a package and a query, the result is a provider request. Otherwise it is a list of font files,
 * one for each nested font tag. parseFontFamilyDocument finds the first start tag,
 * parseFontFamilyTag checks it, and parseFontFamily reads its attributes and picks the branch.
 * parseFontFile reads one font tag, and skipSubtree discards any tag that is not used. Provider
 * certificates come from an array resource and are Base64-decoded into byte arrays.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ArrayRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FontParser {
    /**
     * Equals the literal default fetch strategy that parseFontFamily uses when the attribute is
     * absent.
     */
    public static final int FETCH_STRATEGY_BLOCKING = 1;
    /**
     * A style attribute value of 1 marks a font as italic in parseFontFile.
     */
    public static final int STYLE_ITALIC = 1;
    /**
     * Equals the literal default timeout that parseFontFamily uses when the attribute is absent.
     */
    public static final int DEFAULT_FETCH_TIMEOUT = 500;
    /**
     * Weight given to a font tag that sets neither the app nor the android weight attribute.
     */
    public static final int DEFAULT_WEIGHT = 400;
    public static final int INVALID_VALUE = -1;

    public static final int DEFAULT_RESOURCE_ID = 0;

    /**
     * Common type of the two parse results, FontFileFamily and FontProviderEntry. Callers tell
     * them apart by their runtime type.
     */
    public interface FontFamilyResult {
    }

    /**
     * TypedArray.getType only exists from API 21. Before that, the value is copied into a
     * TypedValue and its type is read, so both paths return a TypedValue type constant.
     */
    public static int getTypedValueType(TypedArray typedArray, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            return typedArray.getType(index);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(index, typedValue);
        return typedValue.type;
    }

    @Nullable
    public static FontFamilyResult parseFontFamilyDocument(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        int next;
        // Advance to the first start tag (2) or the end of the document (1).
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        // If the document ends (1) before any start tag, the method throws instead of returning
        // null.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamilyTag(xmlPullParser, resources);
    }

    /**
     * Returns one list of decoded certificates per certificate set. A zero id or an empty array
     * gives an empty list.
     */
    public static List<List<byte[]>> readCertificates(Resources resources, @ArrayRes int certsId) {
        if (certsId == 0) {
            return Collections.emptyList();
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(certsId);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE, so the first element decides the layout. If it
            // is a reference, each entry names its own string array and forms its own set.
            // Otherwise the whole array is one plain string array and forms a single set.
            if (getTypedValueType(obtainTypedArray, 0) == 1) {
                for (int index = 0; index < obtainTypedArray.length(); index++) {
                    int resourceId = obtainTypedArray.getResourceId(index, 0);
                    // Entries that resolve to 0 are skipped, so the result can have fewer sets
                    // than the array has entries.
                    if (resourceId != 0) {
                        arrayList.add(decodeCertificates(resources.getStringArray(resourceId)));
                    }
                }
            } else {
                arrayList.add(decodeCertificates(resources.getStringArray(certsId)));
            }
            return arrayList;
        } finally {
            // Runs in finally, so the TypedArray is recycled on the early empty return and when
            // decoding throws.
            obtainTypedArray.recycle();
        }
    }

    @Nullable
    public static FontFamilyResult parseFontFamilyTag(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        // Throws unless the parser is on a start tag (2) named font-family.
        xmlPullParser.require(2, null, "font-family");
        if (xmlPullParser.getName().equals("font-family")) {
            return parseFontFamily(xmlPullParser, resources);
        }
        skipSubtree(xmlPullParser);
        return null;
    }

    @Nullable
    public static FontFamilyResult parseFontFamily(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.FontFamily);
        String authority = obtainAttributes.getString(R.styleable.FontFamily_fontProviderAuthority);
        String packageName = obtainAttributes.getString(R.styleable.FontFamily_fontProviderPackage);
        String query = obtainAttributes.getString(R.styleable.FontFamily_fontProviderQuery);
        int resourceId = obtainAttributes.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // The defaults 1 and 500 match FETCH_STRATEGY_BLOCKING and DEFAULT_FETCH_TIMEOUT.
        int fetchStrategy = obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        int fetchTimeout = obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontFamily = obtainAttributes.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
        // Recycled before the child loop; after this point only the copied values are used.
        obtainAttributes.recycle();
        // A provider family needs all three of authority, package and query. If any of them is
        // null, the tag is read as a list of font files instead.
        if (authority != null && packageName != null && query != null) {
            // Consumes the family's content up to its end tag (3) before the request is built, so
            // the caller resumes after this element.
            while (xmlPullParser.next() != 3) {
                skipSubtree(xmlPullParser);
            }
            return new FontProviderEntry(new FontRequest(authority, packageName, query, readCertificates(resources, resourceId)), fetchStrategy, fetchTimeout, systemFontFamily);
        }
        ArrayList arrayList = new ArrayList();
        // Only start tags (2) are examined. Other events are passed over, and start tags other
        // than font are skipped together with their children.
        while (xmlPullParser.next() != 3) {
            if (xmlPullParser.getEventType() != 2) {
                continue;
            } else if (xmlPullParser.getName().equals("font")) {
                arrayList.add(parseFontFile(xmlPullParser, resources));
            } else {
                skipSubtree(xmlPullParser);
            }
        }
        // A family with no font children gives null rather than an empty family.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new FontFileFamily((FontFile[]) arrayList.toArray(new FontFile[arrayList.size()]));
    }

    public static FontFile parseFontFile(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        int fontAttr;
        TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), R.styleable.FontFamilyFont);
        // Each attribute prefers the app-namespace version and falls back to the android one. For
        // example, a tag with only android:fontWeight=700 gives weight 700, and a tag with neither
        // attribute gives 400.
        int weight = obtainAttributes.getInt(obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontWeight) ? R.styleable.FontFamilyFont_fontWeight : R.styleable.FontFamilyFont_android_fontWeight, DEFAULT_WEIGHT);
        // Style 1 means italic. Any other value, including the default 0, means upright.
        boolean italic = 1 == obtainAttributes.getInt(obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontStyle) ? R.styleable.FontFamilyFont_fontStyle : R.styleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexAttr = obtainAttributes.hasValue(R.styleable.FontFamilyFont_ttcIndex) ? R.styleable.FontFamilyFont_ttcIndex : R.styleable.FontFamilyFont_android_ttcIndex;
        int variationAttr = obtainAttributes.hasValue(R.styleable.FontFamilyFont_fontVariationSettings) ? R.styleable.FontFamilyFont_fontVariationSettings : R.styleable.FontFamilyFont_android_fontVariationSettings;
        String variationSettings = obtainAttributes.getString(variationAttr);
        int ttcIndex = obtainAttributes.getInt(ttcIndexAttr, 0);
        if (obtainAttributes.hasValue(R.styleable.FontFamilyFont_font)) {
            fontAttr = R.styleable.FontFamilyFont_font;
        } else {
            fontAttr = R.styleable.FontFamilyFont_android_font;
        }
        // The same attribute is read twice: once as a resource id, which is 0 when it is not a
        // reference, and once as a string, which becomes the file's uri.
        int resourceId = obtainAttributes.getResourceId(fontAttr, 0);
        String fileName = obtainAttributes.getString(fontAttr);
        obtainAttributes.recycle();
        // Consumes everything inside the font tag, so the caller's loop continues after its end
        // tag.
        while (xmlPullParser.next() != 3) {
            skipSubtree(xmlPullParser);
        }
        return new FontFile(fileName, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    // Skips the current tag together with all of its nested tags.
    public static void skipSubtree(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        // Must be called while the parser is on a start tag. The count starts at 1 for that tag,
        // each nested start tag adds one and each end tag removes one. For <a><b/></a> the count
        // goes 1, 2, 1, 0, and the method returns on a's end tag.
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Decodes each string with the default Base64 flags and keeps the input order. A malformed
     * string makes Base64.decode throw IllegalArgumentException.
     */
    public static List<byte[]> decodeCertificates(String[] encodedCertificates) {
        ArrayList arrayList = new ArrayList();
        for (String certificate : encodedCertificates) {
            arrayList.add(Base64.decode(certificate, 0));
        }
        return arrayList;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyleFlags {
    }

    /**
     * Result for a family given as font tags, with the files in document order.
     */
    public static final class FontFileFamily implements FontFamilyResult {

        @NonNull
        public final FontFile[] files;

        public FontFileFamily(@NonNull FontFile[] files) {
            this.files = files;
        }

        @NonNull
        public FontFile[] getFiles() {
            return this.files;
        }
    }

    /**
     * Result for a provider-backed family: the request, the fetch strategy, the timeout and an
     * optional system family name.
     */
    public static final class FontProviderEntry implements FontFamilyResult {

        @NonNull
        public final FontRequest authority;

        @Nullable
        public final String systemFontFamily;

        public final int fetchTimeout;

        public final int fetchStrategy;

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public FontProviderEntry(@NonNull FontRequest fontRequest, int fetchStrategy, int fetchTimeout, @Nullable String systemFontFamily) {
            this.authority = fontRequest;
            this.fetchStrategy = fetchStrategy;
            this.fetchTimeout = fetchTimeout;
            this.systemFontFamily = systemFontFamily;
        }

        public int getFetchStrategy() {
            return this.fetchStrategy;
        }

        @NonNull
        public FontRequest getRequest() {
            return this.authority;
        }

        @Nullable
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public String getSystemFontFamily() {
            return this.systemFontFamily;
        }

        public int getFetchTimeout() {
            return this.fetchTimeout;
        }

        /**
         * Leaves the system family name null.
         */
        public FontProviderEntry(@NonNull FontRequest fontRequest, int fetchStrategy, int fetchTimeout) {
            this(fontRequest, fetchStrategy, fetchTimeout, null);
        }
    }

    /**
     * Data from one font tag. uri is the font attribute's string value and resourceId is its
     * reference id, or 0 if it is not a reference.
     */
    public static final class FontFile {

        @NonNull
        public final String uri;

        public int weight;

        public boolean italic;

        public String variationSettings;

        public int ttcIndex;

        public int resourceId;

        public FontFile(@NonNull String uri, int weight, boolean italic, @Nullable String variationSettings, int ttcIndex, int resourceId) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        @NonNull
        public String getUri() {
            return this.uri;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        @Nullable
        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }
}
