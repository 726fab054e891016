/*
 * Tests the Glide cache keys. ObjectKey must match in equality, hash and digest for equal values,
 * and differ for other values. AppSignature must be one reused instance equal to ObjectKey("1").
 * UiModeSignature built from the context must be stable, yet differ from one made with night mode
 * on. Digests are SHA-256 over what each key writes.
 */
package app.signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    /**
     * Feeds the key's bytes into a fresh SHA-256 digest; Glide's disk cache builds its lookup from
     * these bytes, so equal keys must give equal arrays.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void equalInputsGiveEqualKeysAndOtherInputsDiffer() throws Exception {
        assertEquals(new ObjectKey("a"), new ObjectKey("a"));
        assertEquals(new ObjectKey("a").hashCode(), new ObjectKey("a").hashCode());
        assertArrayEquals(digest(new ObjectKey("a")), digest(new ObjectKey("a")));
        assertNotEquals(new ObjectKey("a"), new ObjectKey("b"));
        // Only the first byte is compared.
        assertNotEquals(digest(new ObjectKey("a"))[0], digest(new ObjectKey("b"))[0]);

        Context context = RuntimeEnvironment.getApplication();
        assertSame(AppSignature.get(context), AppSignature.get(context));
        assertEquals(new ObjectKey("1"), AppSignature.get(context));
        assertEquals(UiModeSignature.of(context), UiModeSignature.of(context));
        assertArrayEquals(digest(UiModeSignature.of(context)), digest(UiModeSignature.of(context)));
        // The same signature paired with UI_MODE_NIGHT_YES must not equal the one read from the
        // test's configuration.
        assertNotEquals(new UiModeSignature(Configuration.UI_MODE_NIGHT_YES, AppSignature.get(context)), UiModeSignature.of(context));
    }
}
