/*
 * Presenter for an address editing screen. It holds the screen's state: the address, the address
 * and company box types, and the GPS and authorization flags. Data work goes to its
 * CompanyPresenter2 model. The click handlers bound from the layout call back into the activity
 * given to setActivity, so setActivity must run before any click. Company types come from the
 * model's cached list or from a loadCompanies call, whose lists are stored back into the model
 * before reaching the caller. onNextClick first checks location permission, then decides whether
 * to save a new address or update an existing one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.address.AddressEditV3Activity;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.ValidCodeRespEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public class AddressEditPresenter
  extends BasePresenter4<CompanyPresenter2>
  implements AddressEditContract
{
  public AddressEntity address;
  /**
   * Set through setActivity. Every click handler and every company-type callback reads it, so it
   * must be set before the views can be clicked.
   */
  public AddressEditV3Activity activity;
  public int addressType;
  /**
   * Read through isAuthorized for binding. setGpsEnabled always resets it to false.
   */
  public boolean authorized = false;
  public int companyBoxType;
  public boolean gpsEnabled = false;
  
  @Inject
  public AddressEditPresenter(CompanyPresenter2 paramCompanyPresenter)
  {
    super(paramCompanyPresenter);
  }
  
  /**
   * Lets the anonymous callbacks reach the activity. It reads the field at call time, so a later
   * setActivity is seen.
   */
  public static AddressEditV3Activity activityOf(AddressEditPresenter paramAddressEditPresenter)
  {
    return paramAddressEditPresenter.activity;
  }
  
  /**
   * On success the response's lists are stored into the model, then the type list goes to the
   * caller. Cancel and failure are forwarded unchanged.
   */
  public final void loadCompanyTypes(final ResultCallback3<List<CompanyTypeEntity>> paramResultCallback3)
  {
    ((CompanyPresenter2)this.model).loadCompanies(new ResultCallback3<CompanyListEntity>()
    {
      @Override
      public void onCancel()
      {
        paramResultCallback3.onCancel();
      }
      
      @Override
      public void onFailure(ApiError2 paramAnonymousApiError2)
      {
        paramResultCallback3.onFailure(paramAnonymousApiError2);
      }
      
      @Override
      public void onSuccess(CompanyListEntity paramAnonymousCompanyListEntity)
      {
        // A null response is passed on as a null type list, so the caller can finish its progress.
        if (paramAnonymousCompanyListEntity == null) {
          paramResultCallback3.onSuccess(null);
          return;
        }
        // Each list is stored only when present, so a response that lacks one list leaves the
        // model's earlier copy in place.
        if (paramAnonymousCompanyListEntity.getCompanyList() != null) {
          ((CompanyPresenter2)AddressEditPresenter.this.model).setCompanies(paramAnonymousCompanyListEntity.getCompanyList());
        }
        if (paramAnonymousCompanyListEntity.getCompanyTypeList() != null) {
          ((CompanyPresenter2)AddressEditPresenter.this.model).setCompanyTypes(paramAnonymousCompanyListEntity.getCompanyTypeList());
        }
        // The type list is passed on even when it is null, after the non-null response check
        // above.
        paramResultCallback3.onSuccess(paramAnonymousCompanyListEntity.getCompanyTypeList());
      }
    });
  }
  
  @Override
  public void submitAddress(AddressEntity paramAddressEntity, @NonNull ResultCallback3<String> paramResultCallback3)
  {
    ((CompanyPresenter2)this.model).saveAddress(paramAddressEntity, paramResultCallback3);
  }
  
  /**
   * Reads the model's location, the same value onNextClick hands to the permission check.
   */
  public LocationEntity getCurrentLocation()
  {
    return this.model.getLocation();
  }
  
  @Override
  public void updateAddressWithLocation(AddressEntity paramAddressEntity, @NonNull ResultCallback3<String> paramResultCallback3)
  {
    ((CompanyPresenter2)this.model).updateAddressWithLocation(paramAddressEntity, paramResultCallback3);
  }
  
  @Override
  public void createAddressWithLocation(AddressEntity paramAddressEntity, @NonNull ResultCallback3<String> paramResultCallback3)
  {
    ((CompanyPresenter2)this.model).createAddressWithLocation(paramAddressEntity, paramResultCallback3);
  }
  
  /**
   * Only stores the given id on the model through setCompanyId.
   */
  public void deleteAddress(long paramLong)
  {
    this.model.setCompanyId(paramLong);
  }
  
  /**
   * Passes the given value to the model's getCurrentCompanyId and returns its answer.
   */
  public long findAddressId(long paramLong)
  {
    return this.model.getCurrentCompanyId(paramLong);
  }
  
  public CompanyEntity findCompanyById(String paramString)
  {
    return this.model.findCompany(paramString);
  }
  
  public AddressEntity getAddress()
  {
    return this.address;
  }
  
  @Bindable
  public int getAddressType()
  {
    return this.addressType;
  }
  
  public int getCompanyBoxType()
  {
    return this.companyBoxType;
  }
  
  /**
   * Example: a logged-out user with 5 cached types gets onCancel and then onSuccess with those 5,
   * and no load is started.
   */
  public void getCompanyTypes(ResultCallback3<List<CompanyTypeEntity>> paramResultCallback3)
  {
    // A logged-in user always triggers a fresh load and skips the cached types.
    if (this.model.isLogin())
    {
      loadCompanyTypes(paramResultCallback3);
      return;
    }
    // For a logged-out user onCancel fires first. The callback in onCompanyTypeClick uses it to
    // show progress, which the later success or failure then hides.
    paramResultCallback3.onCancel();
    List<CompanyTypeEntity> localList = ((CompanyPresenter2)this.model).getCompanyTypes();
    // The cache is used only when it is non-empty. A null or empty list falls through to a load.
    if ((localList != null) && (localList.size() != 0))
    {
      paramResultCallback3.onSuccess(localList);
      return;
    }
    loadCompanyTypes(paramResultCallback3);
  }
  
  public UserEntity getUser()
  {
    return this.model.getUser();
  }
  
  /**
   * Returns false when there is no user or the user has no auth info.
   */
  public boolean isAuth2()
  {
    UserEntity localUserEntity = this.model.getUser();
    if ((localUserEntity != null) && (localUserEntity.getAuthInfo() != null)) {
      return localUserEntity.getAuthInfo().isAuth();
    }
    return false;
  }
  
  @Bindable
  public boolean isAuthorized()
  {
    return this.authorized;
  }
  
  public boolean isGpsEnabled()
  {
    return this.gpsEnabled;
  }
  
  @MethodIndexes
  public void onCompanyBoxClick(View paramView)
  {
    // The current box type travels under the COMPANYBOX_TYPE extra, and the result returns to the
    // activity with request code 16.
    Intent localIntent = new Intent(this.activity, CompanyBoxActivity.class);
    localIntent.putExtra("COMPANYBOX_TYPE", getCompanyBoxType());
    this.activity.startActivityForResult(localIntent, 16);
  }
  
  @MethodIndexes
  public void onCompanyTypeClick(View paramView)
  {
    // Progress shown on onCancel is hidden on both success and failure. On success the list, which
    // may be null, goes to showCompanyTypeDialog.
    getCompanyTypes(new ResultCallback3<List<CompanyTypeEntity>>()
    {
      @Override
      public void onCancel()
      {
        AddressEditPresenter.activityOf(AddressEditPresenter.this).showProgress();
      }
      
      @Override
      public void onFailure(ApiError2 paramAnonymousApiError2)
      {
        AddressEditPresenter.activityOf(AddressEditPresenter.this).hideProgress();
      }
      
      @Override
      public void onSuccess(List<CompanyTypeEntity> paramAnonymousList)
      {
        AddressEditPresenter.activityOf(AddressEditPresenter.this).hideProgress();
        AddressEditPresenter.activityOf(AddressEditPresenter.this).showCompanyTypeDialog(paramAnonymousList);
      }
    });
  }
  
  @MethodIndexes
  public void onConfirmClick(View paramView)
  {
    this.activity.showDeleteConfirm();
  }
  
  @MethodIndexes
  public void onNextClick(View paramView)
  {
    // Returns early unless the permission check passes. The two string resources are the messages
    // for GPS not opened and GPS not authorized.
    if (!PhoneSendHelper.checkLocationPermission(this.activity, this.model.getLocation(), R.string.address_error_gpsnotopen, R.string.address_error_gpsnotauthorize, null)) {
      return;
    }
    // Any mode other than 17 saves a new address. In mode 17 an unchanged form just closes the
    // screen, and a changed one is updated.
    if (this.activity.getMode() != 17)
    {
      this.activity.saveNewAddress();
      return;
    }
    if (this.activity.isUnchanged())
    {
      this.activity.finish();
      return;
    }
    this.activity.updateAddress();
  }
  
  public void queryAddressByName(String paramString, DataCallback<Address> paramDataCallback)
  {
    ((CompanyPresenter2)this.model).loadAddress(paramString, paramDataCallback);
  }
  
  /**
   * Passes the id to the model's setDefaultCompany with a null second argument.
   */
  public void removeAddress(long paramLong)
  {
    ((CompanyPresenter2)this.model).setDefaultCompany(paramLong, null);
  }
  
  public void saveAddress(AddressEntity paramAddressEntity)
  {
    // The submit time, in milliseconds, is written onto the caller's entity before it goes to the
    // model's removeAddress.
    paramAddressEntity.setSubTime(System.currentTimeMillis());
    this.model.removeAddress(paramAddressEntity);
  }
  
  public void saveAddressLocal(AddressEntity paramAddressEntity)
  {
    // Stamps the same millisecond submit time on the caller's entity, then hands it to
    // setDefaultAddress.
    paramAddressEntity.setSubTime(System.currentTimeMillis());
    this.model.setDefaultAddress(paramAddressEntity);
  }
  
  @Override
  public void sendValidCode(CharSequence paramCharSequence, @NonNull ResultCallback3<ValidCodeRespEntity> paramResultCallback3)
  {
    ((CompanyPresenter2)this.model).sendValidCode(paramCharSequence, paramResultCallback3);
  }
  
  public void setActivity(AddressEditV3Activity paramAddressEditV3Activity)
  {
    this.activity = paramAddressEditV3Activity;
  }
  
  public void setAddress(AddressEntity paramAddressEntity)
  {
    this.address = paramAddressEntity;
  }
  
  public void setAddressType(int paramInt)
  {
    this.addressType = paramInt;
  }
  
  public void setAuthorized(boolean paramBoolean)
  {
    this.authorized = paramBoolean;
    // Bound views are notified through the id BR.changed.
    notifyPropertyChanged(BR.changed);
  }
  
  public void setCompanyBoxType(int paramInt)
  {
    this.companyBoxType = paramInt;
  }
  
  public void setGpsEnabled(boolean paramBoolean)
  {
    this.gpsEnabled = paramBoolean;
    // Any GPS change, to true or false, clears authorized and so also fires the BR.changed
    // notification.
    setAuthorized(false);
  }
}
