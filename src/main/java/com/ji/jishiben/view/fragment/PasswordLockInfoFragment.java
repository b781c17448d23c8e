/*
 * Locks the app behind a six-digit PIN or a fingerprint. A PIN is checked by comparing the MD5 of
 * the digits typed so far with a hash stored in the "PasswordBox" preferences. Five wrong PINs
 * store an unlock time 60 seconds ahead and start a one-second timer. The timer counts down on
 * screen, and when time runs out endCountTime lifts the lock. While locked, every key is ignored.
 * A correct PIN or a fingerprint that succeeds stops fingerprint listening and replaces this
 * fragment with LuckListInfoFragment.
 */
package com.ji.jishiben.view.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.ji.jishiben.view.BaseUI;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zwh.com.lib.FPerException;
import zwh.com.lib.IdentificationInfo;
import zwh.com.lib.RxFingerPrinter;

public class PasswordLockInfoFragment extends BaseUI.MyFragment implements View.OnClickListener {

    @BindView(R.id.repeatBtn)
    View repeatBtn;
    @BindView(R.id.cleanBtn)
    View cleanBtn;
    @BindView(R.id.inputNumTv)
    TextView inputNumTv;
    @BindView(R.id.infoTv)
    TextView infoTv;

    @BindViews({R.id.num0Btn, R.id.num1Btn, R.id.num2Btn, R.id.num3Btn, R.id.num4Btn, R.id.num5Btn, R.id.num6Btn, R.id.num7Btn, R.id.num8Btn, R.id.num9Btn})
    List<View> numViews;


    /**
     * Holds the stored PIN hash and the lock expiry time under "password_md5_key" and
     * "password_lock_time_key".
     */
    private PreferencesUtils mPreferencesUtils;

    private String passwordMD5;

    /**
     * Together with errorCount >= 5, this makes onClick ignore every key. Only endCountTime clears
     * it.
     */
    private boolean isLock = false;//是否被锁定

    /**
     * The digits typed so far, between 0 and 6 characters. onChange clears it after each wrong
     * six-digit attempt.
     */
    private String currPassword = "";
    private int errorCount = 0;
    private RxFingerPrinter rxFingerPrinter;
    @BindView(R.id.errorFingerPrinterImg)
    ImageView errorFingerPrinterImg;
    /**
     * The countdown subscription. It is non-null only while a lock countdown runs, and
     * endCountTime uses that to decide whether there is anything to reset.
     */
    private Subscription mSubscriber;

    public static PasswordLockInfoFragment newInstance() {
        return new PasswordLockInfoFragment();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_lock;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected void initView(View mContentView) {
        initViewData();
    }

    private void initViewData() {
        setSwipeBackEnable(false);
        mPreferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        // Runs before the hash is read, so a lock still in effect from an earlier visit starts
        // counting down even if the fragment then pops because no hash is stored.
        checkLockTime();
        initFingerPrinter();
        passwordMD5 = mPreferencesUtils.getString("password_md5_key");
        // With no stored hash there is nothing to compare against, so the screen closes itself and
        // never wires the keypad.
        if (TextUtils.isEmpty(passwordMD5)) {
            ToastUtil.showMsg("密码已被清除");
            pop();
            return;
        }
        onChange();

        repeatBtn.setOnClickListener(this);
        cleanBtn.setOnClickListener(this);
        for (View btn : numViews) {
            btn.setOnClickListener(this);
        }
    }


    private void initFingerPrinter() {
        // The cast assumes the fragment's context is an Activity.
        rxFingerPrinter = new RxFingerPrinter((Activity) context);
        DisposableObserver<IdentificationInfo> subscriber = new DisposableObserver<IdentificationInfo>() {
            @Override
            protected void onStart() {
            }


            @Override
            public void onError(Throwable e) {
                errorFingerPrinterImg.setVisibility(View.VISIBLE);
                // A stream error shows the error icon for one second; an unsuccessful match in
                // onNext shows it for 800 ms instead.
                errorFingerPrinterImg.postDelayed(() -> errorFingerPrinterImg.setVisibility(View.GONE), 1000);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(IdentificationInfo info) {
                if (info.isSuccessful()) {
                    initIndexFragment();
                } else {
                    FPerException exception = info.getException();

                    // A missing-hardware result is passed over without a toast or icon; every
                    // other failure with an exception shows both.
                    if (exception != null && exception.getCode() != FPerException.HARDWARE_MISSING_ERROR) {//过滤一些没用的提示

                        ToastUtil.showMsg(exception.getDisplayMessage());
                        errorFingerPrinterImg.setVisibility(View.VISIBLE);
                        errorFingerPrinterImg.postDelayed(() -> errorFingerPrinterImg.setVisibility(View.GONE), 800);
                    }
                }
            }
        };
        rxFingerPrinter.begin().subscribe(subscriber);

    }

    /**
     * 判断是否应该被锁定了
     */
    private void checkLockTime() {
        // Gives the milliseconds left until the stored expiry. Only a value strictly between 0 and
        // 60 000 counts as locked. For example, an expiry 42 500 ms ahead shows "42S", while an
        // expiry already past, or a stored value more than a minute ahead, leaves the screen
        // unlocked.
        long lockTime = mPreferencesUtils.getLong("password_lock_time_key") - System.currentTimeMillis();
        if (lockTime > 0 && lockTime < 60 * 1000) {
            infoTv.setText("已被锁定，等待解锁:" + lockTime / 1000 + "S");
            isLock = true;
            startCountTime();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores the back, clear and digit keys alike while locked.
        if (errorCount >= 5 || isLock) {
            return;
        }
        switch (v.getId()) {
            case R.id.repeatBtn:
                getActivity().finish();
                break;
            case R.id.cleanBtn:
                if (currPassword.length() > 0) {
                    // The clear key removes only the last digit, for example "123" becomes "12".
                    // On an empty input it just redraws the dots.
                    currPassword = currPassword.substring(0, currPassword.length() - 1);
                }
                onChange();
                break;
            default:
                if (currPassword.length() <= 6) {
                    currPassword += ((Button) v).getText();
                }
                onChange();
                break;
        }
    }

    private void startCountTime() {
        // The first tick comes one second after the lock starts. Each tick reads the expiry from
        // preferences again, so the countdown follows the stored time and not a counter kept in
        // memory.
        mSubscriber = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // When the result reaches 0 or less, endCountTime stops this subscription and
                    // lifts the lock.
                    int time = (int) (mPreferencesUtils.getLong("password_lock_time_key") - System.currentTimeMillis()) / 1000;
                    if (time > 0) {
                        infoTv.setText("已被锁定，等待解锁:" + time + "S");
                    } else {
                        endCountTime();
                    }
                });

    }

    /**
     * 设置黑点的颜色
     */
    private void setPasswordColor() {
        StringBuilder color = new StringBuilder();
        // Draws six slots, filled for each digit typed. For example, two digits give "●●○○○○".
        for (int i = 1; i <= 6; i++) {
            if (i <= currPassword.length()) {
                color.append("●");
            } else {
                color.append("○");
            }
        }
        inputNumTv.setText(color);
    }

    /**
     * 清除密码输入错误的限制
     */
    private void endCountTime() {
        // Does nothing when no countdown is running, so the error count and lock flag stay as they
        // are in that case.
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
            mSubscriber = null;
            errorCount = 0;
            isLock = false;
            infoTv.setText("使用指纹或密码解锁");
        }
    }

    /**
     * 输入密码发生变化
     */
    private void onChange() {
        setPasswordColor();
        // The PIN is checked only when the sixth digit arrives; shorter inputs only redraw the
        // dots.
        if (currPassword.length() == 6) {
            // The stored value must be the MD5 in the same text format that Md5Util.getMD5
            // produces, or no PIN will ever match.
            if (passwordMD5.equals(Md5Util.getMD5(currPassword.getBytes()))) {
                initIndexFragment();
            } else {
                currPassword = "";
                errorCount++;
                // The fifth wrong PIN locks the screen. The expiry is saved to preferences so that
                // checkLockTime can find the lock again after the screen is rebuilt.
                if (errorCount >= 5) {
                    isLock = true;
                    mPreferencesUtils.putLong("password_lock_time_key", System.currentTimeMillis() + 60 * 1000);//存放锁定的过期时间
                    startCountTime();
                } else if (errorCount >= 3) {
                    ToastUtil.showMsg(String.format("还剩%1d次机会，系统将锁定", 5 - errorCount));
                }
                // Redraws after currPassword was cleared, so all six slots show empty again.
                setPasswordColor();
            }
        }
    }

    private void initIndexFragment() {
        // Stops the fingerprint reader before leaving, so it no longer reports matches once this
        // screen is gone.
        rxFingerPrinter.stopListening();
        startWithPop(LuckListInfoFragment.newInstance());
    }


    @Override
    public void onDestroy() {
        // Stops both the fingerprint listener and any running countdown, since either could
        // otherwise still touch this fragment's views after it is destroyed.
        rxFingerPrinter.stopListening();
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

}
