/*
 * Stores app settings and serialized objects in one private SharedPreferences file named
 * "saveInfo", through a single instance created on first use. Every setter writes through one
 * shared editor and commits synchronously, so each value is on disk when the call returns. put
 * turns a serializable object into a Base64 string and stores it with putString; get reverses this
 * through getString. Plain strings and stored objects therefore share the same key space.
 */
package com.sysato.labremote.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.sysato.labremote.manager.UtilsManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PreferenceUtils {
    private final SharedPreferences mSharedPreferences;
    /**
     * One editor, obtained at construction, is reused by every write; clear also goes through it
     * and removes every key in the file, not only the keys named here.
     */
    private final SharedPreferences.Editor mEditor;
    private final String LOGIN_MODE = "login_mode";
    private final String IS_AGREEMENT = "is_agreement";
    private final String LocationCode = "LocationCode";   // 国家 / 地区 编号

    private static PreferenceUtils mPreferenceUtils;


    private PreferenceUtils() {
        mSharedPreferences = UtilsManager.getContext().getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PreferenceUtils getInstance() {
        if (mPreferenceUtils == null) {
            mPreferenceUtils = new PreferenceUtils();
        }
        return mPreferenceUtils;
    }

    /**
     * 设置登录模式--手机/邮箱
     */
    public void setLoginMode(boolean mode) {
        mEditor.putBoolean(LOGIN_MODE, mode);
        mEditor.commit();
    }

    /**
     * 清除缓存数据
     */
    public void clear() {
        mEditor.clear().commit();
    }

    public boolean isMobileLoginMode() {
        // Defaults to true, so mobile login is assumed until setLoginMode(false) has been stored.
        return mSharedPreferences.getBoolean(LOGIN_MODE, true);
    }


    public void setIsAgreement(boolean mode) {
        mEditor.putBoolean(IS_AGREEMENT, mode).commit();
    }

    public boolean isAgreement() {
        // An unset value means the agreement has not been accepted.
        return mSharedPreferences.getBoolean(IS_AGREEMENT, false);
    }

    public void setLocationCode(String code) {
        mEditor.putString(LocationCode, code).commit();
    }

    public String getLocationCode() {
        // Returns "86" when no code has been stored.
        return mSharedPreferences.getString(LocationCode, "86");
    }

    public void putString(String tag, String value) {
        mEditor.putString(tag, value);
        mEditor.commit();
    }

    public String getString(String tag) {
        // A missing key gives an empty string, which get treats the same as no stored object.
        return mSharedPreferences.getString(tag, "");
    }

    /**
     * Wraps put and logs any failure instead of throwing, so a failed write leaves the previous
     * value under the key.
     */
    private <T extends Serializable> void putObject(String key, T object) {
        try {
            put(key, object);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The cast is unchecked because of erasure, so a stored object of the wrong type fails at the
     * caller rather than here. Read and decode errors are logged and give null.
     */
    private <T extends Serializable> T getObject(String key) {
        try {
            return (T) get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 保存对象到 SharedPreferences
     */
    public void put(String key, Object object) throws IOException {
        // A null object is ignored, so the old value under the key is kept rather than removed.
        if (object == null) {
            return;
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);

        // 将对象序列化进行Base64编码
        String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

        baos.close();
        oos.close();

        putString(key, objectStr);
    }

    /**
     * 从 SharedPreferences中获取对象
     */
    public Object get(String key) throws IOException, ClassNotFoundException {
        String objectStr = getString(key);

        // An empty result covers both a missing key and a stored empty string.
        if (TextUtils.isEmpty(objectStr)) {
            return null;
        }

        // Must use the same DEFAULT flag as put so that the stored text decodes back to the
        // original bytes.
        byte[] buffer = Base64.decode(objectStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = new ObjectInputStream(bais);

        // Throws ClassNotFoundException when the stored class cannot be found and IOException for
        // corrupt data; both exceptions propagate to the caller.
        Object object = ois.readObject();

        bais.close();
        ois.close();

        return object;
    }
}
