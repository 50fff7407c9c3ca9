/*
 * Lets the user create or edit a delivery address made of a place name, an optional alias and a
 * company name, and shows a live preview of a message template with a character counter. onCreate
 * binds the views and picks update mode when an "ADDRESS_ITEM_KEY" extra is present, otherwise
 * create mode. It then fills the fields, falls back to the user's company, loads company types and
 * a numbered default alias hint, and finally rebuilds the preview. Buttons, menu items and the
 * keyboard action are forwarded to the presenter, which is handed this activity through
 * setActivity. Text watchers and the company picker result toggle presenter.setAuthorized, and
 * isUnchanged decides whether leaving needs a confirmation dialog. Finished network calls close
 * the screen with a PARA_ACTION_KEY code: 1 after a save, 2 after a delete and 3 after an update.
 */
package com.alvilix.app.ui.activity.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.delivery.AddressEntity;

import java.util.List;

import javax.inject.Inject;

import unnamed.ContentAddressEditV3Binding;
import unnamed.AddressEditV3Binding;
import unnamed.ApiError2;
import unnamed.ApiError2;
import unnamed.AddressEditPresenter;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.BaseReqCallback;
import unnamed.DataCallback;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.ResultCallback3;
import unnamed.ToastUtils;

public class AddressEditV3Activity extends BaseDIActivity {

   public static final int UNUSED_FLAG_32 = 32;

   /**
    * MODE_CREATE doubles as the request code that onActivityResult accepts for a picked company.
    */
   public static final int MODE_UPDATE = 17;
   public static final int MODE_CREATE = 16;
   /**
    * An empty companyName means no company is chosen. A companyId of -1 means no known id, and
    * buildPreviewSpan only considers the custom template when the id is positive.
    */
   private String companyName = "";
   private long companyId = -1;
   /**
    * Switched to MODE_UPDATE in onCreate when an address extra arrives. In update mode onCreate
    * does not prefill a blank place field.
    */
   private int mode = MODE_CREATE;
   private Button actionButton;
   private EditText placeNameInput;
   private EditText aliasInput;
   private TextView companyNameView;
   private TextView companyTypeView;
   private TextView actionView;
   private TextView lengthHintView;
   private TextView previewView;
   /**
    * Built on the first showCompanyTypeDialog call and reused afterwards, so type lists passed to
    * later calls are not shown.
    */
   private androidx.appcompat.app.AlertDialog typeDialog;
   /**
    * Comes from the "ADDRESS_MAX_DEFAULTNAME" extra. Its text after the default-name prefix is
    * parsed as an integer to number the next default alias.
    */
   private String maxDefaultName = "";
   /**
    * Baseline place name that the current text is compared against to tell whether the place
    * changed. No code in this class reassigns it after its initializer.
    */
   private String originalPlaceName = "";
   /**
    * Set by refreshCompanyInfo from the presenter lookup and null when no match is found.
    * applyCompanyType reads it to decide whether a chosen type still fits the company.
    */
   private CompanyEntity selectedCompany;
   private View rootView;
   private ScrollView scrollView;

   @Inject
   public AddressEditPresenter presenter;

   /**
    * Syncs the name and type views and companyId with companyName. A blank name clears both views
    * and resets the id. Otherwise the presenter looks the company up by that name: a match sets
    * the presenter's box type, shows its type name and adopts its id, and no match sets box type
    * 0, clears the type and resets the id to -1. onCreate calls it once company types have loaded,
    * whether that load succeeds or fails.
    */
   private void refreshCompanyInfo() {
      if (PhoneTextUtils.isBlank(companyName)) {
         companyNameView.setText("");
         companyTypeView.setText("");
         companyId = -1L;
      } else {
         companyNameView.setText(companyName);
         CompanyEntity company = presenter.findCompanyById(companyName);
         selectedCompany = company;
         if (company != null) {
            presenter.setCompanyBoxType(company.getCompanyType());
            companyTypeView.setText(selectedCompany.getCompanyTypeName());
            companyId = selectedCompany.getId();
         } else {
            presenter.setCompanyBoxType(0);
            companyTypeView.setText("");
            companyId = -1L;
         }
      }
   }

   /**
    * Sets the presenter's authorized flag and returns whether the form counts as changed. While
    * the presenter's GPS flag is off, it only compares the place name with originalPlaceName (a
    * blank place counts as unchanged) and returns false in every case. Otherwise it uses
    * isUnchanged.
    */
   private boolean updateDirtyFlag() {
      if (!presenter.isGpsEnabled()) {
         String current = placeNameInput.getText().toString();
         if (PhoneTextUtils.isBlank(current) || originalPlaceName.equals(current)) {
            presenter.setAuthorized(false);
         } else {
            presenter.setAuthorized(true);
         }
         return false;
      }
      if (isUnchanged()) {
         presenter.setAuthorized(false);
         return false;
      }
      presenter.setAuthorized(true);
      return true;
   }

   /**
    * The activity result is always RESULT_OK, so callers tell the outcome apart only by the
    * PARA_ACTION_KEY extra.
    */
   private void finishWithResult(int resultCode) {
      Intent result = new Intent();
      result.putExtra("PARA_ACTION_KEY", resultCode);
      setResult(RESULT_OK, result);
      finish();
   }

   public int getMode() {
      return mode;
   }

   /**
    * Formats the default alias with the number 1. It is used when no higher numbered default is
    * known.
    */
   private String getDefaultAddressName() {
      return String.format(getResources().getString(R.string.address_name_default), "1");
   }

   /**
    * Total budget taken from an integer resource, minus 3. For example, a resource value of 70
    * gives 67.
    */
   private int getMaxAddressLength() {
      return getResources().getInteger(R.integer.address_total_max_length) - 3;
   }

   /**
    * A null template counts as length 0. With a budget of 67 and a 20-character template, 47
    * characters are left for the place name.
    */
   private int getRemainingLength(String template) {
      int templateLen = template != null ? template.length() : 0;
      return getMaxAddressLength() - templateLen;
   }

   /**
    * Uses the custom template only when companyId is positive, presenter.isAuth2 is true and
    * AppSettings marks the company as a custom-sign company. Otherwise it uses the standard
    * template. Both are formatted with companyName, and the whole text is colored dark gray.
    */
   private SpannableString buildPreviewSpan() {
      String template;
      if (companyId > 0L && presenter.isAuth2() && AppSettings.isCustomSignCompany(companyId)) {
         template = String.format(getString(R.string.sms_format_preview_f1_custom), companyName);
      } else {
         template = String.format(getString(R.string.sms_format_preview_f1), companyName);
      }
      SpannableString span = new SpannableString(template);
      span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray_dark)), 0, template.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return span;
   }

   /**
    * Adds the current place length to the template length and shows it against the budget. The
    * text turns red once the total reaches the budget, otherwise it is blue. For example, a
    * 20-character template plus a 47-character place against 67 gives 67/67 in red.
    */
   private SpannableString buildLengthHintSpan(String template) {
      int usedLen = template.length();
      if (placeNameInput.getText() != null) {
         usedLen += placeNameInput.getText().toString().length();
      }
      int maxLen = getMaxAddressLength();
      String hint = String.format(getString(R.string.sms_format_preview_f2), String.valueOf(usedLen), String.valueOf(maxLen));
      SpannableString span = new SpannableString(hint);
      int color = getResources().getColor(usedLen >= maxLen ? R.color.text_red : R.color.text_blue);
      span.setSpan(new ForegroundColorSpan(color), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      return span;
   }

   /**
    * Without a loaded address, or while the GPS flag is off, only the place name matters: the form
    * is unchanged when the place is blank or equals originalPlaceName, and company and alias are
    * ignored. For an edit, the place, company and alias must all match the loaded address. Null
    * form values and a null source alias become "", while a null place or company on the address
    * counts as a change.
    */
   public boolean isUnchanged() {
      AddressEntity address = presenter.getAddress();
      String current = placeNameInput.getText() != null ? placeNameInput.getText().toString() : "";
      String company = companyName != null ? companyName : "";
      String alias = PhoneTextUtils.isBlank(aliasInput.getText()) ? "" : aliasInput.getText().toString();
      if (address == null || !presenter.isGpsEnabled()) {
         return PhoneTextUtils.isBlank(current) || originalPlaceName.equals(current);
      }
      String srcAlias = address.getAliasName() != null ? address.getAliasName() : "";
      return current.equals(address.getPlaceName()) && company.equals(address.getCompanyName()) && alias.equals(srcAlias);
   }

   /**
    * Attached at the very end of onCreate, after requestFocus, so the initial focus does not
    * scroll. Later focus gains scroll the form to its bottom.
    */
   private void bindFocusListener() {
      placeNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
               AddressEditV3Activity.this.scrollToBottom();
            }
         }
      });
   }

   /**
    * With an entity, fills the place (and stores it as the view tag), the alias and companyName.
    * It turns on the GPS flag so isUnchanged compares all three fields, relabels the action as
    * update and shows the delete button. The watchers are added in both modes, after the setText
    * calls, so the initial fill does not fire them.
    */
   private void populateFromEntity(final AddressEntity addressEntity) {
      if (addressEntity != null) {
         if (!PhoneTextUtils.isBlank(addressEntity.getPlaceName())) {
            placeNameInput.setTag(addressEntity.getPlaceName());
            placeNameInput.setText(addressEntity.getPlaceName());
         }
         if (!PhoneTextUtils.isBlank(addressEntity.getAliasName())) {
            aliasInput.setText(addressEntity.getAliasName());
         }
         companyName = addressEntity.getCompanyName();
         presenter.setGpsEnabled(true);
         actionView.setText(getString(R.string.action_update));
         actionView.setBackgroundResource(R.drawable.btn_green_corner_selector);
         actionButton.setVisibility(View.VISIBLE);
      }

      aliasInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // Any difference from the original alias marks the form changed. Typing back the
            // original only clears the flag when the whole form is unchanged, so other pending
            // edits keep it set.
            String originalAlias = addressEntity != null && addressEntity.getAliasName() != null ? addressEntity.getAliasName() : "";
            String currentAlias = s != null ? s.toString() : "";
            if (!PhoneTextUtils.equalsNonNull(currentAlias, originalAlias)) {
               presenter.setAuthorized(true);
            } else if (isUnchanged()) {
               presenter.setAuthorized(false);
            }
         }
      });

      placeNameInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // The place must differ from both the entity's place and originalPlaceName to mark a
            // change. On every edit the preview template is rebuilt only to measure its length for
            // the counter.
            String originalPlace = addressEntity != null && addressEntity.getPlaceName() != null ? addressEntity.getPlaceName() : "";
            String currentPlace = s != null ? s.toString() : "";
            if (!PhoneTextUtils.equalsNonNull(currentPlace, originalPlace) && !originalPlaceName.equals(currentPlace)) {
               presenter.setAuthorized(true);
            } else if (isUnchanged()) {
               presenter.setAuthorized(false);
            }
            lengthHintView.setText(buildLengthHintSpan(buildPreviewSpan().toString()));
         }
      });
   }

   /**
    * Caches the views from the generated binding. The button stored as actionButton is the delete
    * button, while actionView is the add/update button.
    */
   private void bindViews(AddressEditV3Binding binding) {
      rootView = binding.getRoot();
      ContentAddressEditV3Binding layout = binding.content;
      scrollView = layout.scrollView;
      placeNameInput = layout.etPlaceName;
      aliasInput = layout.etAliasName;
      companyNameView = layout.companyName;
      companyTypeView = layout.txvCompanyType;
      actionView = layout.btnAddOrUpdate;
      lengthHintView = layout.txvLengthHint;
      actionButton = layout.btnDelete;
      previewView = layout.txvPreview;

      placeNameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Search, Done or Send IME actions, or an Enter key-down, submit the same way the main
            // button does. Returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                  actionId == EditorInfo.IME_ACTION_DONE ||
                  actionId == EditorInfo.IME_ACTION_SEND ||
                  event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
               presenter.onNextClick(v);
               return true;
            }
            return false;
         }
      });

      // One listener serves all four views and dispatches by view id to the matching presenter
      // handler. Ids without a case are ignored.
      View.OnClickListener clickListener = new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            switch (v.getId()) {
               case R.id.btn_add_or_update:
                  presenter.onNextClick(v);
                  break;
               case R.id.btn_delete:
                  presenter.onConfirmClick(v);
                  break;
               case R.id.company_name:
                  presenter.onCompanyBoxClick(v);
                  break;
               case R.id.txv_company_type:
                  presenter.onCompanyTypeClick(v);
                  break;
            }
         }
      };

      companyTypeView.setOnClickListener(clickListener);
      companyNameView.setOnClickListener(clickListener);
      actionView.setOnClickListener(clickListener);
      actionButton.setOnClickListener(clickListener);
   }

   /**
    * Checks run in order and stop at the first failure: a blank company shows a toast, one fixed
    * placeholder company name shows a dialog, and a blank place sets an error on the field.
    */
   private boolean validateInput() {
      if (PhoneTextUtils.isBlank(companyName)) {
         ToastUtils.showToast(this, getString(R.string.account_input_company_branch));
         return false;
      }
      if (companyName.equals("示例公司")) {
         DialogHelper.showMessage(this, getString(R.string.account_input_company_right));
         return false;
      }
      if (placeNameInput.getText() == null || PhoneTextUtils.isBlank(placeNameInput.getText().toString())) {
         placeNameInput.setError(getString(R.string.input_address_hint));
         return false;
      }
      return true;
   }

   /**
    * Keeps the current company only when the chosen type equals its type. Otherwise it clears the
    * company name, so the user has to pick a company again.
    */
   private void applyCompanyType(int typeId) {
      if (selectedCompany != null && typeId == selectedCompany.getCompanyType()) {
         companyNameView.setText(selectedCompany.getName());
         companyName = selectedCompany.getName();
      } else {
         companyNameView.setText("");
         companyName = "";
      }
   }

   /**
    * Caps the place field at the length left after the template, replacing any existing filters.
    * Text already longer than that is cut and a warning is shown. For example, with a 67 budget
    * and a 20-character template the cap is 47, so a 50-character place gives an overflow of 3 and
    * keeps its first 47 characters. setText rewrites the field, which fires the place watcher.
    */
   private void refreshPreview() {
      SpannableString preview = buildPreviewSpan();
      String place = placeNameInput.getText() != null ? placeNameInput.getText().toString() : "";
      String previewStr = preview.toString();
      int maxLen = getRemainingLength(previewStr);
      placeNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
      int overflow = place.length() - maxLen;
      String trimmed = place;
      if (overflow > 0) {
         showTemplateLengthWarning();
         trimmed = place.substring(0, place.length() - overflow);
      }
      previewView.setText(preview);
      placeNameInput.setText(trimmed);
      lengthHintView.setText(buildLengthHintSpan(previewStr));
   }

   /**
    * When the alias is blank, the alias hint is used instead, which is the numbered default set by
    * loadDefaultHint. The loading indicator is shown from onCancel and hidden by both outcomes. A
    * failure shows the error and keeps the screen open.
    */
   public void saveNewAddress() {
      if (!validateInput()) {
         return;
      }

      final AddressEntity addressEntity = new AddressEntity();
      addressEntity.setPlaceName(placeNameInput.getText().toString());
      addressEntity.setCompanyName(companyName);

      if (!PhoneTextUtils.isBlank(aliasInput.getText())) {
         addressEntity.setAliasName(aliasInput.getText().toString());
      } else if (!PhoneTextUtils.isBlank(aliasInput.getHint())) {
         addressEntity.setAliasName(aliasInput.getHint().toString());
      }

      presenter.submitAddress(addressEntity, new ResultCallback3<String>() {
         @Override
         public void onFailure(ApiError2 error) {
            hideLoading();
            DialogHelper.showMessage(AddressEditV3Activity.this, error.getMessage());
         }

         @Override
         public void onSuccess(String response) {
            hideLoading();
            // The entity is stored locally only when the response carries a non-null place_id.
            // Parse errors are only logged, and the screen finishes with code 1 even when nothing
            // is stored or the response is blank.
            if (!PhoneTextUtils.isBlank(response)) {
               try {
                  JSONObject json = JSON.parseObject(response);
                  if (json.containsKey("place_id") && json.getLong("place_id") != null) {
                     addressEntity.setDeliveryPlaceId(json.getLong("place_id"));
                     presenter.saveAddress(addressEntity);
                  } else {
                     Logger3.log("save Address to local-DB failed: empty place_id!");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  Logger3.log("save Address to local-DB failed: error place_id!");
               }
            }
            finishWithResult(1);
         }

         @Override
         public void onCancel() {
            showLoading();
         }
      });
   }

   /**
    * Reads the place id before the request so both removal calls use it after success, then
    * finishes with code 2. A failure only hides the loading indicator and keeps the screen open.
    */
   private void deleteAddress(final AddressEntity addressEntity) {
      final long deliveryPlaceId = addressEntity.getDeliveryPlaceId();
      presenter.updateAddressWithLocation(addressEntity, new ResultCallback3<String>() {
         @Override
         public void onFailure(ApiError2 error) {
            hideLoading();
         }

         @Override
         public void onSuccess(String response) {
            hideLoading();
            presenter.removeAddress(deliveryPlaceId);
            presenter.deleteAddress(deliveryPlaceId);
            finishWithResult(2);
         }

         @Override
         public void onCancel() {
            showLoading();
         }

      });
   }

   /**
    * Changes the presenter's loaded entity in place instead of copying it. Unlike saveNewAddress,
    * a blank alias becomes null instead of the hint.
    */
   public void updateAddress() {
      if (!validateInput()) {
         return;
      }

      String placeName = placeNameInput.getText().toString();
      String company = companyName;
      String alias = PhoneTextUtils.isBlank(aliasInput.getText()) ? null : aliasInput.getText().toString();

      final AddressEntity addressEntity = presenter.getAddress();
      addressEntity.setPlaceName(placeName);
      addressEntity.setCompanyName(company);
      addressEntity.setAliasName(alias);

      presenter.createAddressWithLocation(addressEntity, new ResultCallback3<String>() {
         @Override
         public void onFailure(ApiError2 error) {
            hideLoading();
            PhoneSendHelper.handleRetryableError(AddressEditV3Activity.this, error);
            // After the retry helper runs, the screen still closes with code 3 when the error code
            // is 1000 or the message starts with one fixed prefix. Other failures keep the screen
            // open.
            if (error != null && error.getMessage() != null &&
                  (error.getCode() == 1000 ||
                        error.getMessage().startsWith("待审核"))) {
               finishWithResult(3);
            }
         }

         @Override
         public void onSuccess(String response) {
            hideLoading();
            presenter.saveAddressLocal(addressEntity);
            finishWithResult(3);
         }

         @Override
         public void onCancel() {
            showLoading();
         }
      });
   }

   /**
    * Posting defers the scroll until pending layout has run. The null check repeats because the
    * runnable runs later.
    */
   private void scrollToBottom() {
      if (scrollView == null) {
         return;
      }
      scrollView.post(new Runnable() {
         @Override
         public void run() {
            if (scrollView != null) {
               scrollView.scrollTo(0, scrollView.getBottom());
            }
         }
      });
   }

   /**
    * The prefix is the default-name format with an empty number. The presenter's match has that
    * prefix stripped from its alias, and a digits-only rest is compared with maxDefaultName's
    * number, the larger one plus one forming the hint. For example, a rest of "4" with
    * maxDefaultName numbered 6 gives a hint numbered 7. A null match, a non-numeric rest or an
    * error falls back to applyDefaultHint.
    */
   public void loadDefaultHint(final TextView hintView) {
      final String defaultPrefix = String.format(getResources().getString(R.string.address_name_default), "");
      presenter.queryAddressByName(defaultPrefix, new DataCallback<Address>() {
         @Override
         public void onSuccess(Address data) {
            if (data == null) {
               applyDefaultHint(hintView);
               return;
            }

            String suffix = data.getAliasName().replace(defaultPrefix, "");
            if (!PhoneTextUtils.isDigitsOnly(suffix)) {
               applyDefaultHint(hintView);
               return;
            }

            int maxNum = Integer.valueOf(suffix);
            if (!PhoneTextUtils.isBlank(maxDefaultName)) {
               int maxName = Integer.valueOf(maxDefaultName.replace(defaultPrefix, "")).intValue();
               if (maxName > maxNum) {
                  maxNum = maxName;
               }
            }

            String nextName = String.valueOf(maxNum + 1);
            String hint = String.format(getResources().getString(R.string.address_name_default), nextName);
            hintView.setHint(hint);
         }

         @Override
         public void onStart() {
         }

         @Override
         public void onError(ApiError2 error) {
            applyDefaultHint(hintView);
         }
      });
   }

   /**
    * Numbers the hint as maxDefaultName's number plus one, or uses 1 when no maximum was passed
    * in.
    */
   private void applyDefaultHint(TextView hintView) {
      String prefix = String.format(getResources().getString(R.string.address_name_default), "");
      if (!PhoneTextUtils.isBlank(maxDefaultName)) {
         int num = Integer.valueOf(maxDefaultName.replace(prefix, "")).intValue();
         String nextName = String.valueOf(num + 1);
         hintView.setHint(String.format(getResources().getString(R.string.address_name_default), nextName));
      } else {
         hintView.setHint(getDefaultAddressName());
      }
   }

   /**
    * On every layout pass it compares the height of the topmost view with this root. When the gap
    * is over 100 and the place field has focus, it scrolls to the bottom.
    */
   public void registerKeyboardListener() {
      if (rootView != null) {
         rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
               if (rootView == null) {
                  return;
               }
               int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
               if (heightDiff > 100 && placeNameInput.hasFocus()) {
                  scrollToBottom();
               }
            }
         });
      }
   }

   /**
    * Confirming closes the screen with the update code 3.
    */
   private void showUpdateSuccessDialog() {
      new DialogHelper.DialogHelperBuilder(this)
            .setTitle(getString(R.string.action_msg))
            .setMessage(getString(R.string.address_update_success))
            .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  finishWithResult(3);
               }
            }).create().show();
   }

   /**
    * Does nothing when no address is loaded. The count that the presenter returns for this place
    * id picks the message: zero uses the plain confirmation with the alias, and any other value
    * also shows the count. Only the confirm button deletes.
    */
   public void showDeleteConfirm() {
      final AddressEntity addressEntity = presenter.getAddress();
      if (addressEntity == null) {
         return;
      }

      long count = presenter.findAddressId(addressEntity.getDeliveryPlaceId());
      String msg;
      if (count == 0L) {
         msg = String.format(getString(R.string.delivery_delete_confirm_msg), addressEntity.getAliasName());
      } else {
         msg = String.format(getString(R.string.delivery_delete_with_presend_confirm_msg),
               addressEntity.getAliasName(), String.valueOf(count));
      }

      new DialogHelper.DialogHelperBuilder(this)
            .setTitle(getString(R.string.action_msg))
            .setMessage(msg)
            .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            })
            .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  deleteAddress(addressEntity);
               }
            })
            .create().show();
   }

   /**
    * The return button leaves without saving. The submit button runs the same submit path as the
    * main button.
    */
   private void showExitConfirm() {
      new DialogHelper.DialogHelperBuilder(this)
            .setTitle(getString(R.string.dialog_updateleave_title))
            .setMessage(getString(R.string.address_edited))
            .setPositiveButton(getString(R.string.action_return), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  finish();
               }
            })
            .setNegativeButton(getString(R.string.action_submit), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  presenter.onNextClick(null);
               }
            }).create().show();
   }

   /**
    * Shown by refreshPreview when the place text had to be cut to fit the template budget.
    */
   private void showTemplateLengthWarning() {
      DialogHelper.showMessage(this, "模板字数超长，已删除末尾部分，请人工检查");
   }

   @Override
   public BasePresenter getPresenter() {
      return presenter;
   }

   public void showUserLimitedDialog() {
      new DialogHelper.DialogHelperBuilder(this)
            .setTitle(getString(R.string.action_msg))
            .setMessage(getString(R.string.account_user_limited))
            .setNegativeButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            }).create().show();
   }

   /**
    * Handles only the MODE_CREATE request with RESULT_OK. A different company name marks the form
    * changed. refreshCompanyInfo then runs and may replace the copied id with the lookup result or
    * -1, after which the preview is rebuilt for the new company.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == MODE_CREATE && resultCode == RESULT_OK) {
         CompanyEntity company = (CompanyEntity) data.getParcelableExtra("COMPANMY_KEY");
         if (company != null) {
            if (!PhoneTextUtils.equalsNonNull(companyName, company.getName())) {
               presenter.setAuthorized(true);
            }
            companyName = company.getName();
            companyId = company.getId();
            refreshCompanyInfo();
            refreshPreview();
         }
      }
   }

   @Override
   public void onBackPressed() {
      // Leaves directly only when the form is unchanged. Otherwise it asks first.
      if (isUnchanged()) {
         super.onBackPressed();
      } else {
         showExitConfirm();
      }
   }

   /**
    * The order matters here. The presenter gets this activity before it becomes the binding's view
    * model. The fields are filled before the user's company fallback, so an edited address keeps
    * its own company. maxDefaultName is read before loadDefaultHint so its number counts.
    * refreshPreview runs after the place text is final.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AddressEditV3Binding binding = (AddressEditV3Binding) bindContentView(R.layout.activity_address_edit_v3);
      presenter.setActivity(this);
      binding.setAddressViewModel(presenter);

      bindViews(binding);

      if (getIntent().getParcelableExtra("ADDRESS_ITEM_KEY") != null) {
         AddressEntity addressEntity = (AddressEntity) getIntent().getParcelableExtra("ADDRESS_ITEM_KEY");
         presenter.setAddress(addressEntity);
         populateFromEntity(addressEntity);
         setTitle(getString(R.string.title_activity_address_edit));
         mode = MODE_UPDATE;
         invalidateOptionsMenu();
      } else {
         populateFromEntity(null);
      }

      UserEntity user = presenter.getUser();
      // Falls back to the user's company only when no company came from the edited address.
      if (user != null && PhoneTextUtils.isBlank(companyName) && user.getCompany() != null) {
         companyName = user.getCompany().getName();
         companyId = user.getCompany().getId();
      }

      presenter.getCompanyTypes(new BaseReqCallback<List<CompanyTypeEntity>>() {
         public void onReqError(ApiError2 error) {
            super.onReqError(error);
            refreshCompanyInfo();
         }

         public void onReqSuccess(List<CompanyTypeEntity> types) {
            refreshCompanyInfo();
         }
      });

      if (getIntent().hasExtra("ADDRESS_MAX_DEFAULTNAME")) {
         maxDefaultName = getIntent().getStringExtra("ADDRESS_MAX_DEFAULTNAME");
      }

      loadDefaultHint(aliasInput);
      registerKeyboardListener();

      boolean isEmpty = placeNameInput.getText() == null || PhoneTextUtils.isBlank(placeNameInput.getText().toString());
      // Prefills the place only when creating, the field is blank and the user has a phone number.
      if (isEmpty && mode != MODE_UPDATE && user != null && !PhoneTextUtils.isBlank(user.getPhone())) {
         placeNameInput.setText(originalPlaceName);
      }

      refreshPreview();
      placeNameInput.requestFocus();
      placeNameInput.setSelection(0);
      bindFocusListener();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      return true;
   }

   /**
    * Home behaves like back and consumes the event. Delete and done are forwarded to the presenter
    * and then still passed to the superclass.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == android.R.id.home) {
         if (isUnchanged()) {
            finish();
         } else {
            showExitConfirm();
         }
         return true;
      } else if (id == R.id.action_delete) {
         presenter.onConfirmClick(null);
      } else if (id == R.id.action_done) {
         presenter.onNextClick(null);
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * A null or empty list shows an error and builds no dialog, which allows a later retry. Null
    * entries leave a null label. Picking an item casts its id to int, sets it as the presenter's
    * box type, shows the type name and checks whether the current company still fits.
    */
   public void showCompanyTypeDialog(final List<CompanyTypeEntity> types) {
      if (typeDialog == null) {
         if (types == null || types.size() == 0) {
            showMessage("获取公司类型失败，请稍后重试");
            return;
         }
         String[] items = new String[types.size()];
         for (int i = 0; i < types.size(); i++) {
            CompanyTypeEntity type = types.get(i);
            if (type != null) {
               items[i] = type.getType();
            }
         }
         DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
         builder.setTitle("公司类型");
         builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
               int typeId = (int) types.get(which).getId();
               presenter.setCompanyBoxType(typeId);
               companyTypeView.setText(types.get(which).getType());
               applyCompanyType(typeId);
               dialog.dismiss();
            }
         });
         typeDialog = builder.create();
      }
      if (!typeDialog.isShowing()) {
         typeDialog.show();
      }
   }
}
