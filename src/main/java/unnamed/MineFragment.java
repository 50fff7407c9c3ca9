package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvilix.app.R;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The Mine tab (user center): the user's head image and name, remaining counts and balance,
 * real-name state, and the ways to settings, wallet, messages, group, print and profile. Its
 * state and clicks live in UserCenterViewModel.
 */
public class MineFragment extends DaggerFragment implements UserCenterView {

    @Inject
    public UserCenterViewModel viewModel;

    public MyBalanceBinding binding;
    public ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyBalanceBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onViewBound(view);
        viewModel.refreshUser();
        viewModel.fetchAuthInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refreshData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UserCenterViewModel.REQUEST_CODE_VALIDATE) {
            viewModel.fetchAuthInfo();
            viewModel.refreshData(true);
        } else if (requestCode == UserCenterViewModel.REQUEST_CODE_USER_INFO_EDIT) {
            viewModel.refreshUser();
        }
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        if (viewModel != null) {
            viewModel.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    @Override
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showToastRes(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Without an address the default head image of the layout stays.
     */
    @Override
    public void showHeadImage(String url) {
        if (binding == null || url == null) {
            return;
        }
        Glide.with(this).load(url).into(binding.validateUserImage);
    }

    @Override
    public void setBalanceVisible(boolean visible) {
        if (binding != null) {
            binding.balanceView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void refreshViews() {
        if (binding != null) {
            binding.invalidateAll();
        }
    }

    @Override
    public DataCallback<Boolean> getSyncListener() {
        return new DataCallback<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
                dismissProgress();
                showToastRes(R.string.sync_data_success);
            }

            @Override
            public void onError(ApiError2 error) {
                dismissProgress();
                Activity activity = getActivity();
                if (activity != null && error != null && !PhoneTextUtils.isBlank(error.getMessage())) {
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
