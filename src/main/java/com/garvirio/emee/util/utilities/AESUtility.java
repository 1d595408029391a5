/*
 * Reads a file from the app's assets, decrypts it with JNCryptor's AES-256 format and decodes the
 * result as a Bitmap. The lazily created singleton holds no state, and ArrayUtility calls it once
 * per picture name.
 */
package com.garvirio.emee.util.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

public class AESUtility {

    private static AESUtility ourInstance;

    public static AESUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new AESUtility();
        }
        return ourInstance;
    }

    /**
     * Returns null when the file cannot be opened, decryption fails or the decrypted bytes are not
     * an image, so callers must handle a null bitmap.
     */
    public Bitmap decryptPicWithJNCryptorToBitmap(Context context, String path) {

        Bitmap bitmap = null;

        try (InputStream is = context.getAssets().open(path)) {
            try (BufferedInputStream bis = new BufferedInputStream(is)) {
                // The buffer is sized from the stream's available() count before anything is read.
                int fileSize = is.available();
                byte[] encryptPic = new byte[fileSize];
                bis.read(encryptPic, 0, encryptPic.length);
                AES256JNCryptor jnCryptor = new AES256JNCryptor();
                byte[] deCryptPic = jnCryptor.decryptData(encryptPic, new String(Base64.decode(
                        "TW9iZWxpdGUyMDE3", Base64.DEFAULT)).toCharArray());
                bis.close();
                // decodeByteArray returns null instead of throwing when the bytes do not form a
                // decodable image.
                bitmap = BitmapFactory.decodeByteArray(deCryptPic, 0, deCryptPic.length);
            }
        } catch (IOException | CryptorException e) {
            // Both failure types are caught and only logged, so the caller sees nothing but the
            // null return.
            Log.e("release", "I got an error", e);
        }

        return bitmap;
    }
}
