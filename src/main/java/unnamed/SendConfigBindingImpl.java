/*
 * Binds a PrestoreSendPresenter to the views of a send-configuration layout through Android data
 * binding. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x1, invalidateAll sets
 * 0x100000, and updateRegistration turns each presenter property id, delivered through
 * onFieldChange, into one bit from 0x2 to 0x80000. executeBindings takes and clears those bits
 * under the lock, rereads from the presenter only the values whose mask matches, and then writes
 * them to the views under the same masks. Six nested listener classes each forward a view's clicks
 * to one presenter method, and their instances are cached in fields across passes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class SendConfigBindingImpl extends BaseViewDataBinding {

	/**
	 * Null because this layout has no included layouts; mapBindings receives it unchanged.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Views that have ids but no bound expressions. Their binding slots 18 to 23 come after
		// the bound views 0 to 17, which is why mapBindings is asked for 24 entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.alvilix.app.R.id.lin_sortconfigrow, 18);
		sViewsWithIds.put(com.alvilix.app.R.id.action_layout, 19);
		sViewsWithIds.put(com.alvilix.app.R.id.view_sendtype, 20);
		sViewsWithIds.put(com.alvilix.app.R.id.address_layout, 21);
		sViewsWithIds.put(com.alvilix.app.R.id.arrow_right, 22);
		sViewsWithIds.put(com.alvilix.app.R.id.view_focus, 23);
	}

	/**
	 * Views kept by this class rather than the base class, filled by the array constructor from
	 * binding slots 0, 1, 14, 2, 5 and 6; the other bound views live in the base class.
	 */
	@NonNull
	public final LinearLayout mRootLayout;
	@NonNull
	public final View mDivider;
	@NonNull
	public final LinearLayout mNoticeLayout;
	@NonNull
	public final LinearLayout mActionLayout;
	@NonNull
	public final ImageView mArrowIcon;
	@NonNull
	public final TextView mCountText;
	// One bit per bound property still waiting to be applied
	public long mDirtyFlags = -1L;

	/**
	 * Cached click listeners, created the first time executeBindings runs with a presenter and
	 * reused on later passes; each pass calls withViewModel to swap in the current presenter.
	 */
	public SendTypeClickListener mFocusClickListener;
	public AddressClickListener mAddressClickListener;
	public ArrowClickListener mArrowClickListener;
	public SendClickListener mSendClickListener;
	public ListClickListener mListClickListener;
	public ActionClickListener mActionClickListener;

	/**
	 * mapBindings walks the root view and returns a 24-element array indexed by binding slot,
	 * which the array constructor below unpacks.
	 */
	public SendConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// viewModel is the only variable id this binding accepts. Any other id returns false, so
		// the caller knows it was not applied.
		if (BR.viewModel == variableId) {
			setViewModel((PrestoreSendPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * True while any dirty bit is set. The field starts at -1, but the constructor's invalidateAll
	 * replaces it with 0x100000, so a new binding reports pending work until its first
	 * executeBindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x100000 is in every mask that executeBindings tests, so
			// this bit alone makes every view be rewritten, and it is the only bit that reaches
			// setCrmMode(false).
			mDirtyFlags = 0x100000L;
		}
		// Schedules the pass that runs executeBindings.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object, int fieldVirtual) {
		// Only slot 0 is observed, the presenter registered by setViewModel; fieldVirtual is the
		// presenter property id, which updateRegistration maps to a dirty bit.
		if (fieldId != 0) {
			return false;
		}
		return updateRegistration((PrestoreSendPresenter) object, fieldVirtual);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear under the lock, so a change reported while this pass runs sets its bit
		// for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// May be null. Every read below is guarded, so a null presenter leaves the defaults
		// declared here, such as null text and null listeners, or GONE where a false flag picks
		// the visibility.
		PrestoreSendPresenter viewModel = this.viewModel;
		// Starts true and is cleared only when a non-mobile number is shorter than 11 characters.
		boolean phoneNumberTooLong = true;
		String viewModelGetIndexText = null;
		String viewModelSendSummary = null;
		int viewModelGetAddressViewVisibility = 0;
		boolean viewModelIsSendEnabled = false;
		String viewModelGetPhoneNumber = null;
		boolean viewModelGetPhoneNumberIsMobilePhone = false;
		int viewModelIsNoticeVisibleViewVisibility = 0;
		int viewModelGetIndexMaxLength = 0;
		SendTypeClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
		AddressClickListener viewModelOnCancelClickedAndroidViewViewOnClickListener = null;
		ArrowClickListener viewModelToggleAllSelectedAndroidViewViewOnClickListener = null;
		SendClickListener viewModelOnSendClickedAndroidViewViewOnClickListener = null;
		ListClickListener viewModelOnWithIndexToggledAndroidViewViewOnClickListener = null;
		ActionClickListener viewModelOnSettingClickedAndroidViewViewOnClickListener = null;
		int viewModelIsContactListReallyEmptyViewVisibility = 0;
		String viewModelGetTitle = null;
		ContactListAdapter viewModelGetContactListViewAdapter = null;
		boolean viewModelIsAutoSearch = false;
		SpannableStringBuilder viewModelGetSummaryText = null;
		int viewModelIsIndexEditModeArrowVisibility = 0;
		int viewModelIsIndexEditModeViewVisibility = 0;
		boolean viewModelGetSendConfigIsWithIndex = false;
		int viewModelGetSendConfigIsSingleSendViewVisibility = 0;
		String viewModelGetSendConfigEmptyMessage = null;
		int viewModelGetDividerVisibility = 0;
		Drawable viewModelGetSendConfigWithIndexDrawable = null;
		int viewModelGetImeOptions = 0;
		RecyclerView.LayoutManager viewModelGetContactListViewLayoutManager = null;
		Drawable viewModelIsAllSelectedDrawable = null;
		CallRepository viewModelGetCallRepository = null;
		String viewModelGetSendIndex = null;
		boolean viewModelGetSendIndexIsNull = false;
		int viewModelGetSendIndexLength = 0;
		int viewModelGetPhoneNumberTextColor = 0;
		int viewModelGetSendIndexSelection = 0;

		// 0x1fffff covers bits 0x1 through 0x100000, which are the presenter bit, every property
		// bit and the invalidateAll bit; when none of them is set, no value is reread.
		if ((dirtyFlags & 0x1fffffL) != 0) {

			// Each mask is 0x100000 | 0x1 | one property bit, so the value is reread on
			// invalidateAll, on a new presenter, or when that one property changes; here 0x20 is
			// indexLetter, shown in indexText.
			if (((dirtyFlags & 0x100021L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getIndexLetter()
						viewModelGetIndexText = viewModel.getIndexLetter();
					}
			}
			// flowCodeTitle (0x10) supplies the text of mCountText.
			if (((dirtyFlags & 0x100011L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getSendSummary()
						viewModelSendSummary = viewModel.getSendSummary();
					}
			}
			if (((dirtyFlags & 0x101001L) != 0)) {

					// cleanVisible (0x1000) sets the visibility of addressIcon; with a null
					// presenter it stays 0, which is View.VISIBLE.
					if (viewModel != null) {
						// read viewModel.getVisibility()
						viewModelGetAddressViewVisibility = viewModel.getVisibility();
					}
			}
			// sendEnable (0x80000) enables or disables sendButton and touches nothing else.
			if (((dirtyFlags & 0x180001L) != 0)) {

					if (viewModel != null) {
						// read viewModel.isSendEnabled()
						viewModelIsSendEnabled = viewModel.isSendEnabled();
					}
			}
			// phoneNumber (0x200) drives the text color of the phone field; isMobilePhone is still
			// called when the presenter is null, then with a null number.
			if (((dirtyFlags & 0x100201L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getPhone2()
						viewModelGetPhoneNumber = viewModel.getPhone2();
					}
					// read PhoneTextUtils.isMobilePhone(viewModel.getPhone2())
					viewModelGetPhoneNumberIsMobilePhone = PhoneTextUtils.isMobilePhone(viewModelGetPhoneNumber);
				// Records the branch taken. 0x20000000 marks a non-mobile number, and the length
				// check further down reads it to choose red or black.
				if((dirtyFlags & 0x100201L) != 0) {
					if(viewModelGetPhoneNumberIsMobilePhone) {
							dirtyFlags |= 0x40000000L;
					}
					else {
							dirtyFlags |= 0x20000000L;
					}
				}
			}
			// sendRowVisible (0x10000) controls mNoticeLayout: true shows it, false hides it with
			// GONE.
			if (((dirtyFlags & 0x110001L) != 0)) {
					boolean viewModelIsNoticeVisible = false;

					if (viewModel != null) {
						// read viewModel.canShowHistory()
						viewModelIsNoticeVisible = viewModel.canShowHistory();
					}
					if((dirtyFlags & 0x110001L) != 0) {
						if(viewModelIsNoticeVisible) {
								dirtyFlags |= 0x4000000L;
						}
						else {
								dirtyFlags |= 0x2000000L;
						}
					}

					// read viewModel.canShowHistory()? View.VISIBLE : View.GONE
				viewModelIsNoticeVisibleViewVisibility = ((viewModelIsNoticeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// flowCodeMaxLength (0x40): getIndexCount becomes the maximum length of sendIndexEdit.
			if (((dirtyFlags & 0x100041L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getIndexCount()
						viewModelGetIndexMaxLength = viewModel.getIndexCount();
					}
			}
			// Listeners are reattached only on a new presenter or on invalidateAll, not on single
			// property changes. With a null presenter all six stay null, so the setOnClickListener
			// calls below remove the views' click handlers.
			if (((dirtyFlags & 0x100001L) != 0)) {

					if (viewModel != null) {
						// read viewModel::onSaveClicked
						viewModelOnSaveClickedAndroidViewViewOnClickListener = mFocusClickListener;

						// Created once and kept in mFocusClickListener, so later passes reuse the
						// same object.
						if (viewModelOnSaveClickedAndroidViewViewOnClickListener == null) {
							viewModelOnSaveClickedAndroidViewViewOnClickListener = new SendTypeClickListener();
							mFocusClickListener = viewModelOnSaveClickedAndroidViewViewOnClickListener;
						}


				viewModelOnSaveClickedAndroidViewViewOnClickListener = viewModelOnSaveClickedAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
					if (viewModel != null) {
						// read viewModel::onCancelClicked
				viewModelOnCancelClickedAndroidViewViewOnClickListener = (mAddressClickListener == null) ? (mAddressClickListener = new AddressClickListener()) : mAddressClickListener;
				viewModelOnCancelClickedAndroidViewViewOnClickListener = viewModelOnCancelClickedAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
					if (viewModel != null) {
						// read viewModel::toggleAllSelected
				viewModelToggleAllSelectedAndroidViewViewOnClickListener = (mArrowClickListener == null) ? (mArrowClickListener = new ArrowClickListener()) : mArrowClickListener;
				viewModelToggleAllSelectedAndroidViewViewOnClickListener = viewModelToggleAllSelectedAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
					if (viewModel != null) {
						// read viewModel::onSendClicked
				viewModelOnSendClickedAndroidViewViewOnClickListener = (mSendClickListener == null) ? (mSendClickListener = new SendClickListener()) : mSendClickListener;
				viewModelOnSendClickedAndroidViewViewOnClickListener = viewModelOnSendClickedAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
					if (viewModel != null) {
						// read viewModel::onWithIndexToggled
				viewModelOnWithIndexToggledAndroidViewViewOnClickListener = (mListClickListener == null) ? (mListClickListener = new ListClickListener()) : mListClickListener;
				viewModelOnWithIndexToggledAndroidViewViewOnClickListener = viewModelOnWithIndexToggledAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
					if (viewModel != null) {
						// read viewModel::onSettingClicked
				viewModelOnSettingClickedAndroidViewViewOnClickListener = (mActionClickListener == null) ? (mActionClickListener = new ActionClickListener()) : mActionClickListener;
				viewModelOnSettingClickedAndroidViewViewOnClickListener = viewModelOnSettingClickedAndroidViewViewOnClickListener.withViewModel(viewModel);
					}
			}
			// showEmpty (0x8000): isCallListEmpty true makes emptyText VISIBLE, false makes it
			// GONE.
			if (((dirtyFlags & 0x108001L) != 0)) {
					boolean viewModelIsContactListReallyEmpty = false;

					if (viewModel != null) {
						// read viewModel.isCallListEmpty()
						viewModelIsContactListReallyEmpty = viewModel.isCallListEmpty();
					}
					if((dirtyFlags & 0x108001L) != 0) {
						if(viewModelIsContactListReallyEmpty) {
								dirtyFlags |= 0x1000000L;
						}
						else {
								dirtyFlags |= 0x800000L;
						}
					}

					// read viewModel.isCallListEmpty()? View.VISIBLE : View.GONE
				viewModelIsContactListReallyEmptyViewVisibility = ((viewModelIsContactListReallyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// addressDisplayStr (0x40000) supplies titleText through getTitleAddress.
			if (((dirtyFlags & 0x140001L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getTitleAddress()
						viewModelGetTitle = viewModel.getTitleAddress();
					}
			}
			// inputPhoneListAdapter (0x2000) and inputListLayoutManager (0x4000) are set on
			// contactList under separate masks, so either one can change without resetting the
			// other.
			if (((dirtyFlags & 0x102001L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getCallList()
						viewModelGetContactListViewAdapter = viewModel.getCallList();
					}
			}
			// cleanInputText (0x400): the isDirty result is passed to bindFocus on
			// phoneSearchEdit.
			if (((dirtyFlags & 0x100401L) != 0)) {

					if (viewModel != null) {
						// read viewModel.isDirty()
						viewModelIsAutoSearch = viewModel.isDirty();
					}
			}
			// sendWay (0x4) rereads the summary span shown in summaryText.
			if (((dirtyFlags & 0x100005L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getSendSummarySpan()
						viewModelGetSummaryText = viewModel.getSendSummarySpan();
					}
			}
			// flowCodeChecked (0x8): isWithIndex true shows sendIndexEdit and sendIndexLayout and
			// hides mArrowIcon; false does the opposite.
			if (((dirtyFlags & 0x100009L) != 0)) {
					boolean viewModelIsIndexEditMode = false;

					if (viewModel != null) {
						// read viewModel.isWithIndex()
						viewModelIsIndexEditMode = viewModel.isWithIndex();
					}
				if((dirtyFlags & 0x100009L) != 0) {
					if(viewModelIsIndexEditMode) {
							dirtyFlags |= 0x400000L;
							dirtyFlags |= 0x1000000000L;
					}
					else {
							dirtyFlags |= 0x200000L;
							dirtyFlags |= 0x800000000L;
					}
				}
				// read viewModel.isWithIndex()? View.GONE : View.VISIBLE
				viewModelIsIndexEditModeArrowVisibility = ((viewModelIsIndexEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read viewModel.isWithIndex()? View.VISIBLE : View.GONE
				viewModelIsIndexEditModeViewVisibility = ((viewModelIsIndexEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// config (0x2). A null config leaves both flags false, which gives a visible
			// sendButton and contactList, the list empty message, a GONE divider, the
			// btn_check_green_normal drawable, and disabled sendIndexEdit and indexText.
			if (((dirtyFlags & 0x100003L) != 0)) {
					SendConfigEntity viewModelGetSendConfig = null;
					boolean viewModelGetSendConfigIsSingleSend = false;

					if (viewModel != null) {
						// read viewModel.getMultiSendConfig()
						viewModelGetSendConfig = viewModel.getMultiSendConfig();
					}
				if (!(viewModelGetSendConfig == null)) {
					viewModelGetSendConfigIsSingleSend = viewModelGetSendConfig.isSingleSend();
					// Declared at method scope, unlike isSingleSend, because the apply step
					// enables sendIndexEdit and indexText from it.
					viewModelGetSendConfigIsWithIndex = viewModelGetSendConfig.isWithIndex();
				}
				if((dirtyFlags & 0x100003L) != 0) {
					// isSingleSend true hides sendButton and contactList with GONE and picks the
					// single-send empty message.
					if(viewModelGetSendConfigIsSingleSend) {
							dirtyFlags |= 0x100000000L;
							dirtyFlags |= 0x4000000000L;
					}
					else {
							dirtyFlags |= 0x80000000L;
							dirtyFlags |= 0x2000000000L;
					}
				}
				if((dirtyFlags & 0x100003L) != 0) {
					if(viewModelGetSendConfigIsWithIndex) {
							dirtyFlags |= 0x10000000L;
							dirtyFlags |= 0x100000000000L;
					}
					else {
							dirtyFlags |= 0x8000000L;
							dirtyFlags |= 0x80000000000L;
					}
				}
				// read viewModel.getMultiSendConfig().isSingleSend()? View.GONE : View.VISIBLE
				viewModelGetSendConfigIsSingleSendViewVisibility = ((viewModelGetSendConfigIsSingleSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
				// read viewModel.getMultiSendConfig().isSingleSend()? single send empty message : list empty message
				viewModelGetSendConfigEmptyMessage = ((viewModelGetSendConfigIsSingleSend) ? (emptyText.getResources().getString(com.alvilix.app.R.string.phone_call_single_send_empty_msg)) : (emptyText.getResources().getString(com.alvilix.app.R.string.phone_call_list_empty_msg)));
				// read viewModel.getMultiSendConfig().isWithIndex()? View.VISIBLE : View.GONE
				viewModelGetDividerVisibility = ((viewModelGetSendConfigIsWithIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read viewModel.getMultiSendConfig().isWithIndex()? btn_check_checked : btn_check_green_normal
				viewModelGetSendConfigWithIndexDrawable = ((viewModelGetSendConfigIsWithIndex) ? (AppCompatResources.getDrawable(mArrowIcon.getContext(), com.alvilix.app.R.drawable.btn_check_checked)) : (AppCompatResources.getDrawable(mArrowIcon.getContext(), com.alvilix.app.R.drawable.btn_check_green_normal)));
			}
			// imeOptions (0x100): the value of getStatus is applied as the IME options of
			// phoneSearchEdit.
			if (((dirtyFlags & 0x100101L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getStatus()
						viewModelGetImeOptions = viewModel.getStatus();
					}
			}
			if (((dirtyFlags & 0x104001L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getLayoutManager()
						viewModelGetContactListViewLayoutManager = viewModel.getLayoutManager();
					}
			}
			// isAllSelected (0x20000) picks the left drawable of selectAllText: ic_choice_w when
			// everything is selected, ic_no_choice_w otherwise.
			if (((dirtyFlags & 0x120001L) != 0)) {
					boolean viewModelIsAllSelected = false;

					if (viewModel != null) {
						// read viewModel.isSelectedAll()
						viewModelIsAllSelected = viewModel.isSelectedAll();
					}
					if((dirtyFlags & 0x120001L) != 0) {
						if(viewModelIsAllSelected) {
								dirtyFlags |= 0x400000000L;
						}
						else {
								dirtyFlags |= 0x200000000L;
						}
					}

					// read viewModel.isSelectedAll()? ic_choice_w : ic_no_choice_w
				viewModelIsAllSelectedDrawable = AppCompatResources.getDrawable(selectAllText.getContext(), viewModelIsAllSelected ? com.alvilix.app.R.drawable.ic_choice_w
			: com.alvilix.app.R.drawable.ic_no_choice_w);
			}
			// onTextChanging (0x800) rereads the formatter that is passed, together with the
			// presenter, to bindInputHandler for phoneSearchEdit.
			if (((dirtyFlags & 0x100801L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getFormatter()
						viewModelGetCallRepository = viewModel.getFormatter();
					}
			}
			// flowCodeIndex (0x80). A non-null index sets 0x20000000000, the bit that the length
			// read below depends on.
			if (((dirtyFlags & 0x100081L) != 0)) {

					if (viewModel != null) {
						// read viewModel.getSendIndex()
						viewModelGetSendIndex = viewModel.getSendIndex();
					}

					// read (viewModel.getSendIndex()) == (null)
					viewModelGetSendIndexIsNull = ((viewModelGetSendIndex) == (null));
				if((dirtyFlags & 0x100081L) != 0) {
					if(viewModelGetSendIndexIsNull) {
							dirtyFlags |= 0x40000000000L;
					}
					else {
							dirtyFlags |= 0x20000000000L;
					}
				}
			}
		}

		// Runs only for a non-null index, so length is never taken on null; for example, "A12"
		// gives 3.
		if (((dirtyFlags & 0x20000000000L) != 0)) {

				if (viewModelGetSendIndex != null) {
					// read viewModel.getSendIndex().length()
					viewModelGetSendIndexLength = viewModelGetSendIndex.length();
				}
		}
		// For a non-mobile number, a null number counts as length 0 and gets black. For example,
		// 12 characters keep phoneNumberTooLong true and give red, while 7 characters clear it and
		// give black.
		if (((dirtyFlags & 0x20000000L) != 0)) {
			int viewModelGetPhoneNumberLength = 0;

				if (viewModelGetPhoneNumber != null) {
					// read viewModel.getPhone2().length()
					viewModelGetPhoneNumberLength = viewModelGetPhoneNumber.length();
				}
				if (viewModelGetPhoneNumberLength < 11) {
					phoneNumberTooLong = false;
				}
				if((dirtyFlags & 0x20000000L) != 0) {
					if(phoneNumberTooLong) {
							dirtyFlags |= 0x10000000000L;
					}
					else {
							dirtyFlags |= 0x8000000000L;
					}
				}
			// a phone number of 11 or more characters that is not a mobile number is shown in red
			viewModelGetPhoneNumberTextColor = getColorFromResource(this.phoneSearchEdit, phoneNumberTooLong ? com.alvilix.app.R.color.text_red : com.alvilix.app.R.color.text_black);
		}
		// A mobile number skips the length check and is shown in text_green whatever its length,
		// because this overwrites any color chosen above.
		if (((dirtyFlags & 0x100201L) != 0)) {
			if (viewModelGetPhoneNumberIsMobilePhone) {
				viewModelGetPhoneNumberTextColor = getColorFromResource(this.phoneSearchEdit, com.alvilix.app.R.color.text_green);
			}
		}
		else {
			viewModelGetPhoneNumberTextColor = 0;
		}
		if (((dirtyFlags & 0x100081L) != 0)) {
				// read (viewModel.getSendIndex() == null)? 0 : viewModel.getSendIndex().length()
				viewModelGetSendIndexSelection = ((viewModelGetSendIndexIsNull) ? (0) : (viewModelGetSendIndexLength));
		}

		// Runs on presenter change or invalidateAll only. sendIndexEdit and phoneSearchEdit get
		// the presenter itself as their focus, edit and editor-action listener, and
		// bindInputHandler on sendIndexEdit gets no formatter, unlike the later call for
		// phoneSearchEdit.
		if ((dirtyFlags & 0x100001L) != 0) {
			this.sendButton.setOnClickListener(viewModelOnSendClickedAndroidViewViewOnClickListener);

			this.addressIcon.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);

			this.sendIndexEdit.setOnFocusChangeListener(viewModel);
			ViewBindingAdapters.bindInputHandler(this.sendIndexEdit, viewModel, null);
			this.sendIndexLayout.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);

			this.withIndexLayout.setOnClickListener(viewModelOnWithIndexToggledAndroidViewViewOnClickListener);

			this.mActionLayout.setOnClickListener(viewModelOnSettingClickedAndroidViewViewOnClickListener);
			this.phoneSearchEdit.setOnEditListener(viewModel);
			this.phoneSearchEdit.setOnEditorActionListener(viewModel);
			this.selectAllText.setOnClickListener(viewModelToggleAllSelectedAndroidViewViewOnClickListener);

		}
		if ((dirtyFlags & 0x180001L) != 0) {

			this.sendButton.setEnabled(viewModelIsSendEnabled);
		}
		// sendButton and contactList share the single-send visibility, and sendIndexEdit and
		// indexText share the with-index enabled state.
		if ((dirtyFlags & 0x100003L) != 0) {
			this.sendButton.setVisibility(viewModelGetSendConfigIsSingleSendViewVisibility);
			this.sendIndexEdit.setEnabled(viewModelGetSendConfigIsWithIndex);
			TextBindingAdapter.setText(this.emptyText, viewModelGetSendConfigEmptyMessage);
			this.mDivider.setVisibility(viewModelGetDividerVisibility);
			ImageBindingAdapter.setImageDrawable(mArrowIcon, viewModelGetSendConfigWithIndexDrawable);
			this.contactList.setVisibility(viewModelGetSendConfigIsSingleSendViewVisibility);
			this.indexText.setEnabled(viewModelGetSendConfigIsWithIndex);
		}
		if ((dirtyFlags & 0x140001L) != 0) {

			TextBindingAdapter.setText(this.titleText, viewModelGetTitle);
		}
		if ((dirtyFlags & 0x101001L) != 0) {

			this.addressIcon.setVisibility(viewModelGetAddressViewVisibility);
		}
		if ((dirtyFlags & 0x100041L) != 0) {

			TextBindingAdapter.setMaxLength(this.sendIndexEdit, viewModelGetIndexMaxLength);
		}
		if ((dirtyFlags & 0x100081L) != 0) {

			// The text must be set before the selection, which goes to the end of the text as the
			// field shows it (its length filter may have cut the index short).
			TextBindingAdapter.setText(this.sendIndexEdit, viewModelGetSendIndex);
			this.sendIndexEdit.setSelection(this.sendIndexEdit.length());
		}
		if ((dirtyFlags & 0x100009L) != 0) {

			this.sendIndexEdit.setVisibility(viewModelIsIndexEditModeViewVisibility);
			this.sendIndexLayout.setVisibility(viewModelIsIndexEditModeViewVisibility);
			this.mArrowIcon.setVisibility(viewModelIsIndexEditModeArrowVisibility);
		}
		if ((dirtyFlags & 0x108001L) != 0) {

			this.emptyText.setVisibility(viewModelIsContactListReallyEmptyViewVisibility);
		}
		if ((dirtyFlags & 0x110001L) != 0) {

			this.mNoticeLayout.setVisibility(viewModelIsNoticeVisibleViewVisibility);
		}
		if ((dirtyFlags & 0x100011L) != 0) {

			TextBindingAdapter.setText(this.mCountText, viewModelSendSummary);
		}
		if ((dirtyFlags & 0x102001L) != 0) {

			this.contactList.setAdapter(viewModelGetContactListViewAdapter);
		}
		if ((dirtyFlags & 0x104001L) != 0) {

			this.contactList.setLayoutManager(viewModelGetContactListViewLayoutManager);
		}
		if ((dirtyFlags & 0x100101L) != 0) {
			// IME options are applied only when getBuildSdkInt() reports 3 or more.
			if(getBuildSdkInt() >= 3) {
				this.phoneSearchEdit.setImeOptions(viewModelGetImeOptions);
			}
		}
		if ((dirtyFlags & 0x100201L) != 0) {

			this.phoneSearchEdit.setTextColor(viewModelGetPhoneNumberTextColor);
		}
		if ((dirtyFlags & 0x100401L) != 0) {

			ViewBindingAdapters.bindFocus(this.phoneSearchEdit, viewModelIsAutoSearch);
		}
		// Tests only the invalidateAll bit, so setCrmMode(false) runs on the constructor's first
		// pass and after each invalidateAll, but not after setViewModel.
		if ((dirtyFlags & 0x100000L) != 0) {

			this.phoneSearchEdit.setCrmMode(false);
		}
		if ((dirtyFlags & 0x100801L) != 0) {

			// Rebinds the input handler of phoneSearchEdit with the current formatter; this reruns
			// on presenter change, invalidateAll or onTextChanging.
			ViewBindingAdapters.bindInputHandler(this.phoneSearchEdit, viewModel, viewModelGetCallRepository);
		}
		if ((dirtyFlags & 0x100021L) != 0) {

			TextBindingAdapter.setText(this.indexText, viewModelGetIndexText);
		}
		if ((dirtyFlags & 0x120001L) != 0) {

			TextBindingAdapter.setDrawableLeft(this.selectAllText, viewModelIsAllSelectedDrawable);
		}
		if ((dirtyFlags & 0x100005L) != 0) {

			TextBindingAdapter.setText(this.summaryText, viewModelGetSummaryText);
		}
	}

	// Listener Stub Implementations
	public static class SendTypeClickListener implements android.view.View.OnClickListener {
		/**
		 * Set only through withViewModel. Clicks on sendIndexLayout go to its onIndexClicked.
		 */
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.onIndexClicked(arg0);
		}

		/**
		 * Returns null for a null presenter, so the caller's setOnClickListener removes the
		 * handler rather than keeping a listener that has no presenter.
		 */
		public SendTypeClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Attached to addressIcon and forwards clicks to onCancelClicked; withViewModel follows the
	 * same null rule.
	 */
	public static class AddressClickListener implements android.view.View.OnClickListener {
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.onCancelClicked(arg0);
		}

		public AddressClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Attached to selectAllText and forwards clicks to toggleAllSelected.
	 */
	public static class ArrowClickListener implements android.view.View.OnClickListener {
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.toggleAllSelected(arg0);
		}

		public ArrowClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Attached to sendButton and forwards clicks to onSendClicked.
	 */
	public static class SendClickListener implements android.view.View.OnClickListener {
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.onSendClicked(arg0);
		}

		public SendClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Attached to withIndexLayout and forwards clicks to onWithIndexToggled.
	 */
	public static class ListClickListener implements android.view.View.OnClickListener {
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.onWithIndexToggled(arg0);
		}

		public ListClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Attached to mActionLayout and forwards clicks to onSettingClicked.
	 */
	public static class ActionClickListener implements android.view.View.OnClickListener {
		public PrestoreSendPresenter viewModel;

		@Override
		public void onClick(View arg0) {
			viewModel.onSettingClicked(arg0);
		}

		public ActionClickListener withViewModel(PrestoreSendPresenter value) {
			this.viewModel = value;
			return (value == null) ? (null) : this;
		}
	}

	/**
	 * Slots 18 to 23 hold the id-only views listed in sViewsWithIds, and the other slots hold the
	 * bound views. Most views go to the base class constructor in the order it declares, together
	 * with the count 1, which matches the single observed slot 0 that onFieldChange accepts.
	 */
	public SendConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (LinearLayout) bindings[19]
				, (LinearLayout) bindings[21]
				, (ImageView) bindings[22]
				, (Button) bindings[17]
				, (TextView) bindings[16]
				, (ImageView) bindings[11]
				, (EditText) bindings[9]
				, (LinearLayout) bindings[7]
				, (LinearLayout) bindings[18]
				, (LinearLayout) bindings[4]
				, (TextView) bindings[13]
				, (RecyclerView) bindings[12]
				, (EditAutoSearchView) bindings[10]
				, (TextView) bindings[8]
				, (TextView) bindings[15]
				, (TextView) bindings[3]
				, (SendTypeView) bindings[20]
				, (View) bindings[23]
		);

		// Clears the tags that the layout gave these views so mapBindings could find them, leaving
		// each tag free. The base-class fields can be used here because super has already run.
		this.sendButton.setTag(null);
		this.titleText.setTag(null);
		this.addressIcon.setTag(null);
		this.sendIndexEdit.setTag(null);
		this.sendIndexLayout.setTag(null);
		this.withIndexLayout.setTag(null);
		this.emptyText.setTag(null);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mDivider = (View) bindings[1];
		this.mDivider.setTag(null);
		this.mNoticeLayout = (LinearLayout) bindings[14];
		this.mNoticeLayout.setTag(null);
		this.mActionLayout = (LinearLayout) bindings[2];
		this.mActionLayout.setTag(null);
		this.mArrowIcon = (ImageView) bindings[5];
		this.mArrowIcon.setTag(null);
		this.mCountText = (TextView) bindings[6];
		this.mCountText.setTag(null);
		this.contactList.setTag(null);
		this.phoneSearchEdit.setTag(null);
		this.indexText.setTag(null);
		this.selectAllText.setTag(null);
		this.summaryText.setTag(null);

		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);

		// Marks everything dirty so the first executeBindings writes every view, including
		// setCrmMode(false).
		invalidateAll();
	}

	/**
	 * Maps a presenter property id to its dirty bit. For example, config sets 0x2, which the
	 * 0x100003 mask uses to reread getSendConfig. sendEnable sets 0x80000, which reaches
	 * sendButton.setEnabled through 0x180001. Unknown ids return false and mark nothing.
	 */
	public final boolean updateRegistration(PrestoreSendPresenter viewModel, int fieldId) {

		// Id _all means the whole presenter changed and sets the same bit that setViewModel sets.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}

		// Property ids take single bits in order, from 0x2 (config) to 0x80000 (sendEnable), and
		// 0x100000 belongs to invalidateAll. A new property needs an unused bit, which must also
		// be added to the 0x1fffff guard and to the matching masks in executeBindings.
		if (fieldId == BR.config) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}

		if (fieldId == BR.sendWay) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}

		if (fieldId == BR.flowCodeChecked) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}

		if (fieldId == BR.flowCodeTitle) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}

		if (fieldId == BR.indexLetter) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}

		if (fieldId == BR.flowCodeMaxLength) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}

		if (fieldId == BR.flowCodeIndex) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}

		if (fieldId == BR.imeOptions) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}

		// phoneNumber sets 0x200, which recomputes the text color of the phone field as green, red
		// or black.
		if (fieldId == BR.phoneNumber) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}

		if (fieldId == BR.cleanInputText) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}

		if (fieldId == BR.onTextChanging) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}

		if (fieldId == BR.cleanVisible) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}

		if (fieldId == BR.inputPhoneListAdapter) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}

		if (fieldId == BR.inputListLayoutManager) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}

		if (fieldId == BR.showEmpty) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}

		if (fieldId == BR.sendRowVisible) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}

		if (fieldId == BR.isAllSelected) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}

		if (fieldId == BR.addressDisplayStr) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}

		if (fieldId == BR.sendEnable) {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable PrestoreSendPresenter viewModel) {
		// With the slot number first, this calls the base class overload that registers the
		// presenter in slot 0, so its property notifications arrive in onFieldChange; it is not
		// the property-id overload in this class.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x1 is part of every mask, so the next pass rereads all values from the new
			// presenter and reattaches the listeners.
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that its viewModel variable changed, then schedules the
		// rebind.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

}
