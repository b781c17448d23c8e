/*
 * Fetches one LeanCloud object in the background and sends the caller either to a web page or to
 * the main screen. A non-zero isshow together with a non-empty url leads to toH5(url). A lookup
 * error, an exception while starting the query, or any other field combination leads to
 * toMainActivity().
 */
package com.hh.baselibrary.util;

import android.text.TextUtils;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the remote switch (LeanCloud object UserBean) and tells the listener whether to show the page.
 */
public class VestUtil {
    public interface OnVestListener {
        void toH5(String url);

        void toMainActivity();
    }

    private final OnVestListener listener;

    public VestUtil(OnVestListener listener) {
        this.listener = listener;
    }

    public void startVestCheck() {
        try {
            new AVQuery<>("UserBean").getInBackground("63abb4f18d766d5be9668923")
                    .subscribe(new Observer<AVObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AVObject object) {
                            String url = object.getString("url");
                            // Example: isshow 1 with url "" still goes to the main screen, and
                            // isshow 0 ignores any url.
                            if (object.getInt("isshow") != 0 && !TextUtils.isEmpty(url)) {
                                listener.toH5(url);
                            } else {
                                listener.toMainActivity();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup falls back to the main screen, so the user is not
                            // left waiting.
                            listener.toMainActivity();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown synchronously while the query is built or subscribed,
            // before any Observer callback runs.
            listener.toMainActivity();
        }
    }
}
