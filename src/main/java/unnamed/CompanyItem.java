package unnamed;

import com.alvilix.lib.model.company.CompanyEntity;

/**
 * One row of a company list: a company, or, when company is null, a section title (a company
 * type or an index letter).
 */
public class CompanyItem {
    public final CompanyEntity company;
    public final String title;

    public CompanyItem(CompanyEntity company) {
        this.company = company;
        this.title = null;
    }

    public CompanyItem(String title) {
        this.company = null;
        this.title = title;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitle() {
        return company == null;
    }
}
