/*
 * Checks fingerprint unlock through Robolectric's shadow of the system FingerprintManager. A
 * failed scan must leave the lock screen up with an error icon and a toast, and a later successful
 * scan must reach the entry list.
 */
package com.ji.jishiben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.ji.jishiben.view.fragment.LuckListInfoFragment;
import com.ji.jishiben.view.fragment.PasswordLockInfoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Job 5: unlock with a fingerprint. */
public class FingerprintTest extends AppTest {
    @Test
    public void unknownFingerIsShownThenKnownFingerOpensList() {
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        // Set before launchLocked so the sensor is reported present and enrolled when the lock
        // screen first appears.
        finger.setDefaultFingerprints(1);
        launchLocked();
        finger.authenticationFails();
        idle();
        assertEquals("指纹识别失败，请重试", toast());
        assertEquals(View.VISIBLE, view(R.id.errorFingerPrinterImg).getVisibility());
        assertTrue(top() instanceof PasswordLockInfoFragment);
        finger.authenticationSucceeds();
        idle();
        assertTrue(top() instanceof LuckListInfoFragment);
    }
}
