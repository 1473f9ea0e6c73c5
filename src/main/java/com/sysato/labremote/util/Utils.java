/*
 * Static helpers for debug logging, locale and version queries, and the device icon for a product
 * key. Others handle the hex encodings used in device messages: bytes, IEEE-754 floats, two-digit
 * pump codes and GBK names padded to 12 bytes. The rest cover number and time formatting,
 * status-code messages and the soft keyboard. The encoders and decoders pair up, e.g. floatToHex
 * with hexToFloat and toGBK with byteToGBKString after toByteArray.
 */
package com.sysato.labremote.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.sysato.labremote.R;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.model.ProductKeyModel;

import java.nio.charset.Charset;
import java.util.Locale;

public class Utils {
    private static final String TAG = "labremote";
    private static final Charset GBK = Charset.forName("GBK");

    public static void D(String msg) {
        // Logs only in debuggable builds, though the message string is still built by the caller.
        if (isDebug()) Log.d(TAG, msg);
    }

    public static boolean isDebug() {
        Context context = UtilsManager.getContext();
        // The null check makes this return false before UtilsManager has a context, instead of
        // throwing.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isChinese() {
        return Locale.getDefault().getLanguage().equals("zh");
    }

    public static String getCurrentLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Language and country of the first configured locale, e.g. "zh-CN". A locale without a
        // country gives a trailing dash, as in "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(UtilsManager.getContext(), colorId);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 设备图标 */
    public static int getDeviceIconId(String productKey) {
        // Calling equals on the constant lets a null productKey fall through to the default icon.
        if (ProductKeyModel.NP04.key.equals(productKey)) return R.drawable.device_np04;
        if (ProductKeyModel.NP08.key.equals(productKey)) return R.drawable.device_np08;
        if (ProductKeyModel.NP16.key.equals(productKey)) return R.drawable.device_np16;
        if (ProductKeyModel.UIP_V2.key.equals(productKey)) return R.drawable.device_uip_v2;
        if (ProductKeyModel.FAST_A.key.equals(productKey)) return R.drawable.device_fast_a;
        // Any key not matched above, null included, gets the device_np12 drawable.
        return R.drawable.device_np12;
    }

    /** One byte as two lower-case hex digits. */
    public static String intToHex(int value) {
        // Values above 0xff print more than two digits, which is why bytesToHex2 masks each byte
        // first.
        return String.format("%02x", value);
    }

    /** Whether codes, a run of two-digit pump codes, holds code at one of its even offsets. */
    public static boolean hasPumpCode(String codes, String code) {
        // Stepping by 2 keeps matches aligned to code boundaries. In "0312" the code "31" is not
        // found although it appears at offset 1, while "12" is found.
        for (int i = 0; i < codes.length(); i += 2) {
            if (codes.startsWith(code, i)) {
                return true;
            }
        }
        return false;
    }

    /** A float as the device sends it: 8 hex digits of its IEEE-754 bits, most significant first. */
    public static String floatToHex(float value) {
        // e.g. 1.0f has the bits 0x3f800000 and gives "3f800000".
        return String.format("%08x", Float.floatToIntBits(value));
    }

    public static float hexToFloat(String hex) {
        // Parsed as a long because digits with the top bit set, e.g. "bf800000" for -1.0, overflow
        // Integer.parseInt. The cast then keeps the low 32 bits.
        return Float.intBitsToFloat((int) Long.parseLong(hex, 16));
    }

    public static String zeroFill(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append('0');
        return sb.toString();
    }

    public static String bytesToHex2(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Masking with 0xff maps a negative byte into 0-255, e.g. -1 prints as "ff".
        for (byte b : bytes) sb.append(intToHex(b & 0xff));
        return sb.toString();
    }

    public static byte[] toByteArray(String hex) {
        // Integer division drops an odd trailing digit, and a non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The byte cast wraps values above 127, e.g. "ff" becomes -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A name as the device stores it: GBK, 12 bytes (24 hex digits), padded with zeros. */
    public static String toGBK(String name) {
        String hex = bytesToHex2(name.getBytes(GBK));
        // Longer names are cut to their first 12 bytes. Shorter ones are padded with '0' digits,
        // e.g. "AB" gives "4142" followed by 20 zeros.
        return hex.length() >= 24 ? hex.substring(0, 24) : hex + zeroFill(24 - hex.length());
    }

    /** A GBK name read from the device, without its zero padding. */
    public static String byteToGBKString(byte[] bytes) {
        int length = bytes.length;
        while (length > 0 && bytes[length - 1] == 0) length--;
        // Only trailing zero bytes are trimmed, and zeros inside the name are decoded as they are.
        return new String(bytes, 0, length, GBK);
    }

    /** The number of Chinese characters, each two bytes in GBK. */
    public static int getChineseCount(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            // Counts characters in these three blocks, e.g. "泵A1" counts 1.
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                count++;
            }
        }
        return count;
    }

    public static String keepOne(float value) {
        // Locale.US keeps a dot as the decimal separator in every device language, e.g. 3.14159f
        // gives "3.1".
        return String.format(Locale.US, "%.1f", value);
    }

    public static String keepTwo(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** Seconds as hh:mm:ss. */
    public static String getTime2(long seconds) {
        // e.g. 3725 seconds gives 01:02:05. Hours don't wrap at 24, so 90000 gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Milliseconds as hh:mm:ss. */
    public static String getTime(long millis) {
        // Truncates to whole seconds, e.g. 1999 ms shows 00:00:01.
        return getTime2(millis / 1000);
    }

    /** The common status byte of a device reply, explained. */
    public static String getCommonErrorExplain(String code) {
        // The code fills the format placeholder in the localized common_error text.
        return String.format(CommonUtil.getString(R.string.common_error), code);
    }

    /** The special status byte of a device reply, explained. */
    public static String getSpecialErrorExplain(String code) {
        return String.format(CommonUtil.getString(R.string.special_error), code);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable in touch mode before requestFocus so the focus request can
        // take hold, and the window's soft input state then asks for the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static void hideSoft(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened, and the view's window token picks
        // which window it belongs to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
