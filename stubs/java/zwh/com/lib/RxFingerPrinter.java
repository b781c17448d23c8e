/*
 * Stand-in for the RxFingerPrinter library (not served by any registry): the framework's
 * FingerprintManager as an RxJava 2 Observable. Each touch gives an IdentificationInfo; a
 * recognized finger ends the stream, and so does an error of the sensor.
 */
package zwh.com.lib;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import io.reactivex.Observable;

@SuppressWarnings("deprecation")
public class RxFingerPrinter {
    private final Activity activity;
    private CancellationSignal cancellationSignal;

    public RxFingerPrinter(Activity activity) {
        this.activity = activity;
    }

    public Observable<IdentificationInfo> begin() {
        return Observable.create(emitter -> {
            FingerprintManager manager = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? null
                    : activity.getApplicationContext().getSystemService(FingerprintManager.class);
            int error = 0;
            if (manager == null) {
                error = FPerException.SYSTEM_API_ERROR;
            } else if (!manager.isHardwareDetected()) {
                error = FPerException.HARDWARE_MISSING_ERROR;
            } else if (!manager.hasEnrolledFingerprints()) {
                error = FPerException.NO_FINGERPRINTS_ENROLLED_ERROR;
            }
            if (error != 0) {
                emitter.onNext(new IdentificationInfo(false, new FPerException(error)));
                emitter.onComplete();
                return;
            }
            cancellationSignal = new CancellationSignal();
            try {
                manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        emitter.onNext(new IdentificationInfo(true, null));
                        emitter.onComplete();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        emitter.onNext(new IdentificationInfo(false, new FPerException(FPerException.FINGERPRINT_NOT_RECOGNIZED_ERROR)));
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            emitter.onNext(new IdentificationInfo(false, new FPerException(FPerException.AUTHENTICATION_ERROR, errString)));
                            emitter.onComplete();
                        }
                    }
                }, null);
            } catch (SecurityException e) {
                emitter.onNext(new IdentificationInfo(false, new FPerException(FPerException.PERMISSION_DENIED_ERROR)));
                emitter.onComplete();
            }
        });
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
