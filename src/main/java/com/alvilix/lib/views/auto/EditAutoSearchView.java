/*
 * An auto-complete text field that waits for typing to settle, asks a search listener to look up
 * the text when it is 3 or 4 characters long, and fills its drop-down adapter from results that
 * arrive later as RxBus push messages. Each edit drops the pending search message and posts it
 * again 250 ms later on a main-looper handler, so only the last edit in that window reaches
 * searchFromText. subscribeSearchData parses each result message on an io thread and delivers the
 * list on the main thread to the adapter and the search listener. Tapping a suggestion stores it,
 * stamped with the current time, in a one-slot queue that isRecentPhoneSelection reads once.
 * Detaching cancels queued handler messages and disposes the subscription.
 */
package com.alvilix.lib.views.auto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.alibaba.fastjson.JSON;
import com.alvilix.lib.model.notification.AutoSearchEntity;
import com.alvilix.lib.util.WeakHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import unnamed.SearchTextWatcher;
import unnamed.PhoneTextUtils;
import unnamed.AutoSearchFilter;
import unnamed.R;
import io.reactivex.disposables.Disposable;
import unnamed.CallSearchListener;
import unnamed.PhoneMarkCache;
import unnamed.RxBus;
import androidx.lifecycle.LifecycleOwner;
import unnamed.AutoSearchAdapter;
import unnamed.SearchListener;
import unnamed.WeakConsumer;
import unnamed.PushMessage2;
import unnamed.IndexChangeListener;
import unnamed.ThrowingFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 自提示控件
 */

public class EditAutoSearchView extends AppCompatAutoCompleteTextView implements MenuItem.OnMenuItemClickListener, WeakHandler.MessageCallback {
    public Context context;
    public AutoSearchAdapter searchAdapter;
    public String searchText;
    public SearchListener searchListener;
    /**
     * Message codes told apart in handleMessage; SEARCH_MESSAGE drives the delayed search and
     * SELECTION_MESSAGE the delayed cursor reset.
     */
    public static final int SEARCH_MESSAGE = 6291457;
    public static final int SELECTION_MESSAGE = 538511624;
    public CallSearchListener editListener;
    public IndexChangeListener textChangedListener;
    /**
     * 选中的电话和时间
     */
    public ArrayBlockingQueue<AutoSearchEntity> pendingQueue = new ArrayBlockingQueue<>(1);
    public Disposable disposable;

    /**
     * Runs on the main looper and passes each message to handleMessage through MessageCallback, so
     * searches and cursor moves happen on the UI thread.
     */
    public WeakHandler handler = new WeakHandler<EditAutoSearchView>(Looper.getMainLooper(), this);


    public EditAutoSearchView(Context context) {
        super(context);
        initView(context);
    }

    public EditAutoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditAutoSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * poll removes the stored entry, so the check succeeds at most once per tap, and the entry is
     * used up even when the check fails. It is true only for an entry of type 2 (the type set on
     * item click) with an equal phone no more than 500 ms old. Example: tap at t=1000 and check at
     * t=1400 gives true; check at t=1600 gives false.
     */
    public boolean isRecentPhoneSelection(String phone) {
        boolean hasPending;
        AutoSearchEntity pendingEntity = pendingQueue.poll();
        hasPending = (
                null != pendingEntity && null != pendingEntity.getPhone()
                        && pendingEntity.getType() == 2
                        && pendingEntity.getPhone().equals(phone)
                        && (System.currentTimeMillis() - pendingEntity.getTime() <= 500L)
        );
        return hasPending;
    }

    /**
     * Only lengths 3 and 4 pass; 2 and 5 fail.
     */
    public static boolean isValidLength(final int length) {
        return length >= 3 && length <= 4;
    }

    /**
     * 是否是自动匹配的号码
     */
    public static boolean isValidKeyword(final String keyword) {
        // A null keyword counts as length 0 and so never passes.
        return isValidLength(keyword != null ? keyword.length() : 0);
    }

    @Override
    public void handleMessage(Message msg) {
        final int what = msg.what;
        if (what == SEARCH_MESSAGE) {
            searchFromText();
        } else if (SELECTION_MESSAGE == what) {
            EditAutoSearchView.this.setSelection(0);
        }
    }


    public final void searchFromText() {
        // Null text becomes the empty string, which fails the length check and clears the
        // suggestions.
        searchText = (getText() != null ? getText().toString() : "");
        // With no search listener set, neither the search nor the clearing happens.
        if (null != searchListener) {
            if (isValidKeyword(searchText)) {
                searchListener.search(searchText);
                // Drops any earlier cursor reset, so only the latest search can schedule one.
                handler.removeMessages(SELECTION_MESSAGE);
                // A 4-character text that is not a phone prefix moves the cursor to the start 200
                // ms later; 3-character text never does.
                if (searchText.length() == 4 && !PhoneTextUtils.isPhonePrefix(searchText)) {
                    handler.sendEmptyMessageDelayed(SELECTION_MESSAGE, 200);
                }
                searchAdapter.setDeletable(true);
            } else {
                if (searchAdapter.getCount() > 0) {
                    searchAdapter.clear();
                }
                searchAdapter.setDeletable(false);
            }
        }
    }

    public void setSearchResults(List<AutoSearchEntity> entityList) {
        applySearchResults(entityList, true);
    }


    /**
     * The adapter receives searchText from the most recent searchFromText, which may be newer than
     * the query these results answer.
     */
    public void applySearchResults(List<AutoSearchEntity> entityList, boolean isTopCircle) {
        if (null != searchAdapter) {
            searchAdapter.setData(searchText, entityList, isTopCircle);
        }
    }


    /**
     * Runs from every constructor, so searchAdapter exists before any listener or getAdapter call
     * uses it.
     */
    public final void initView(Context context) {
        this.context = context;
        searchAdapter = new AutoSearchAdapter(this.context);
        setAdapter(searchAdapter);
        setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDropDownHorizontalOffset(-24);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged is forwarded only when the listener is a SearchTextWatcher;
                // other IndexChangeListener types get just onTextChanged.
                if (null != textChangedListener && (textChangedListener instanceof SearchTextWatcher)) {
                    ((SearchTextWatcher) textChangedListener).beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //每个事件间隔250
                handler.removeMessages(SEARCH_MESSAGE);
                handler.sendEmptyMessageDelayed(SEARCH_MESSAGE, 250);
                if (null != textChangedListener) {
                    // Blank text reaches the listener as null rather than an empty string.
                    textChangedListener.onTextChanged(EditAutoSearchView.this, PhoneTextUtils.isBlank(s) ? null : s.toString());
                }
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != searchAdapter) {
                    AutoSearchEntity tempEntity = searchAdapter.getItem(position);
                    tempEntity.setType(2);
                    tempEntity.setTime(System.currentTimeMillis());
                    //选中缓存
                    pendingQueue.clear();
                    pendingQueue.offer(tempEntity);
                }
            }

        });
    }


    public final boolean isOppoDevice() {
        return (null != Build.MODEL && Build.MODEL.startsWith("OPPO"));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        if (isOppoDevice()) {
            // The extra paste item calls back into onMenuItemClick, which hands it to the edit
            // listener.
            MenuItem item = menu.add(0, android.R.id.paste, 0, "粘贴");
            item.setOnMenuItemClickListener(this);
        }
        super.onCreateContextMenu(menu);
    }

    @SuppressLint("CheckResult")
    public void subscribeSearchData(LifecycleOwner lifecycleOwner) {
        // Each call replaces disposable, and onDetachedFromWindow disposes whichever subscription
        // it holds.
        disposable = RxBus.getInstance()
                .observe(lifecycleOwner, PushMessage2.class)
                // Only the CRM answers are suggestion lists; mark answers go to the record search.
                .filter(pushMessage2 -> pushMessage2.getType() == 600001)
                .map(new ThrowingFunction<PushMessage2, List<AutoSearchEntity>>() {
                    @Override
                    public List<AutoSearchEntity> apply(PushMessage2 pushMessage2) {
                        List<AutoSearchEntity> autoSearchEntityList = null;
                        // A null or blank payload skips parsing, and the black list is refreshed
                        // only when a list was parsed.
                        if (null != pushMessage2 && !PhoneTextUtils.isBlank(pushMessage2.getMessage())) {
                            autoSearchEntityList = JSON.parseArray(pushMessage2.getMessage(), AutoSearchEntity.class);
                            PhoneMarkCache.refreshBlackList(autoSearchEntityList);
                        }
                        // Empty input or a null parse gives an empty list, so subscribers never
                        // get null here.
                        return autoSearchEntityList == null ? new ArrayList<>() : autoSearchEntityList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeakConsumer<EditAutoSearchView, List<AutoSearchEntity>>(null) {
                    @Override
                    public void accept(List<AutoSearchEntity> autoSearchEntities) {
                        // 刷新view的各个属性
                        setSearchResults(autoSearchEntities);
                        if (null != searchListener) {
                            // The listener gets the field's current text, which may have changed
                            // since the search was sent.
                            searchListener.onResults(getText(), autoSearchEntities);
                        }
                    }
                }, new WeakConsumer<EditAutoSearchView, Throwable>(null) {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed parse passes null to the adapter so it can drop its
                        // suggestions.
                        setSearchResults(null);
                    }
                });
    }

    public void setCrmMode(boolean isCrm) {
        if (isCrm) {
            setGravity(Gravity.CENTER);
            setHint(R.string.phone_input_crm_hint);
        } else {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            setHint(R.string.phone_input_normal_hint);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Paste is handled only by the listener and returns true without calling super, so the
        // view does not paste on its own; cut and copy notify the listener and then fall through
        // to the default handling.
        switch (id) {
            case android.R.id.paste:
                if (null != editListener) {
                    editListener.onPaste();
                }
                return true;
            case android.R.id.cut:
                if (null != editListener) {
                    editListener.onCut();
                }
                break;
            case android.R.id.copy:
                if (null != editListener) {
                    editListener.onCopy();
                }
                break;
        }
        return super.onTextContextMenuItem(id);
    }

    public void removeItem(int i) {
        if (getAdapter() != null) {
            getAdapter().removeItem(i);
        }
    }

    public void setItemDeleteListener(AutoSearchFilter itemDeleteListener) {
        if (getAdapter() != null) {
            getAdapter().setOnDeleteListener(itemDeleteListener);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Same paste handling as onTextContextMenuItem, for the item added on OPPO devices; other
        // items are left unhandled.
        if (item.getItemId() == android.R.id.paste) {
            if (null != editListener) {
                editListener.onPaste();
            }
            return true;
        }
        return false;
    }

    @Override
    public AutoSearchAdapter getAdapter() {
        return searchAdapter;
    }

    public void setOnEditListener(CallSearchListener listener) {
        this.editListener = listener;
    }

    public void setOnSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setTextChanged(IndexChangeListener listener) {
        textChangedListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops queued search and cursor-reset messages from running after the view leaves the
        // window.
        handler.cancelMessages();
        if (null != disposable) {
            disposable.dispose();
        }
    }
}
