/*
 * Base fragment for the app's swipe-back screens. onCreateView inflates getLayoutId(), binds
 * ButterKnife, fills the optional titleTv and backBtn found by id, and then calls initView
 * followed by onFirstLoadData. Both run every time the view is created, not only once.
 * onDestroyView closes any wait dialog and unbinds before the view is destroyed.
 */
package com.ji.jishiben.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ji.jishiben.R;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The base of the app's screens.
 */
public class BaseUI {

    public abstract static class MyFragment extends SwipeBackFragment {
        protected Context context;
        private boolean showBackBtn;
        private Unbinder unbinder;
        private ProgressDialog waitDialog;

        protected abstract int getLayoutId();

        protected abstract void initView(View views);

        protected abstract void onFirstLoadData();

        /**
         * The toolbar's title; null for none.
         */
        protected abstract String setTitle();

        /**
         * Shows the toolbar's back button, which closes the screen. Call before onCreateView.
         */
        public void setShowBackBtn(boolean showBackBtn) {
            this.showBackBtn = showBackBtn;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The host Activity. It is null until the first onCreateView, so initView and
            // showWaitDialogs can rely on it but earlier callers cannot.
            context = getActivity();
            View view = inflater.inflate(getLayoutId(), container, false);
            // Binding happens before initView so that subclasses can use their bound fields there.
            unbinder = ButterKnife.bind(this, view);
            TextView titleTv = view.findViewById(R.id.titleTv);
            if (titleTv != null) {
                titleTv.setText(setTitle());
            }
            View backBtn = view.findViewById(R.id.backBtn);
            if (backBtn != null) {
                // The flag is read only here, so calling setShowBackBtn later has no effect until
                // the view is rebuilt.
                backBtn.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);
                // pop() removes this fragment from the fragmentation back stack.
                backBtn.setOnClickListener(v -> pop());
            }
            initView(view);
            onFirstLoadData();
            return view;
        }

        @Override
        public void onDestroyView() {
            // Dismissed before unbinding so that the dialog does not outlive its screen.
            hideWaitDialog();
            unbinder.unbind();
            super.onDestroyView();
        }

        public void showWaitDialogs(String msg, boolean cancelable) {
            // Keeps at most one wait dialog by closing the previous one before showing the next.
            hideWaitDialog();
            waitDialog = ProgressDialog.show(context, null, msg, true, cancelable);
        }

        public void hideWaitDialog() {
            if (waitDialog != null) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
    }
}
