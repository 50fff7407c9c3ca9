package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.List;

/**
 * The profile screen (UserInfoEditActivity) as its view model sees it: the typed fields, the
 * company-type choice and the company box.
 */
public interface UserInfoEditView {

    String getName();

    long getCompanyId();

    String getCompanyName();

    String getOutlet();

    String getContact();

    boolean validateInput();

    void showCompanyTypes(List<CompanyTypeEntity> list);

    void updateCompanyType(int companyType);

    void openCompanyBox(int selected);

    Activity getHostActivity();
}
