/*
 * Keeps the gallery's settings in one private SharedPreferences file, reached through a lazily
 * created shared instance whose prefs getInstance assigns. Flags and view options are read with
 * fixed defaults, and several differently named getters report the same storage_permission or
 * passcode_set flag. The passcode is stored as a Base64 PBKDF2 hash beside a random salt, and
 * isPasscode hashes a candidate with that salt to compare. Pinned albums, recents, excluded
 * folders and favorites are stored as serialized strings and parsed back through WebViewResult
 * with a type token, falling back to an empty list.
 */
package app.gallery3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import model.MediaItem;
import serialization.WebViewResult;
import types.GenericType;

public final class GallerySettings {

    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees either null or a
     * fully set-up object.
     */
    public static volatile GallerySettings instance;
    public SharedPreferences prefs;

    public static GallerySettings getInstance(Context context) {
        if (instance == null) {
            synchronized (GallerySettings.class) {
                if (instance == null) {
                    // Built in a local and published to instance only after prefs is assigned, so
                    // no thread can obtain an instance whose prefs is still null.
                    GallerySettings settings = new GallerySettings();
                    // The application context ties the preferences to the app rather than to the
                    // caller's Activity; once instance exists, later calls ignore their context
                    // argument.
                    settings.prefs = context.getApplicationContext().getSharedPreferences("GalleryNew1", Context.MODE_PRIVATE);
                    instance = settings;
                }
            }
        }
        return instance;
    }

    public void setHiddenUri(String URi) {
        prefs.edit().putString("hidden_uri",URi).apply();
    }

    public String getHiddenUri() {
        // Returns an empty string, not null, when no URI has been saved.
        return prefs.getString("hidden_uri","");
    }

    public boolean isStoragePermissionGranted() {
        return prefs.getBoolean("storage_permission", false);
    }

    public void setStoragePermissionGranted(boolean granted) {
        prefs.edit().putBoolean("storage_permission", granted).apply();
    }

    // The callers' names for the storage_permission flag (all-files access, which the recycle bin
    // needs on API 30+) and for passcode_set.
    public boolean isRecycleBinEnabled() {
        return isStoragePermissionGranted();
    }

    public boolean isAllFilesAccessEnabled() {
        return isStoragePermissionGranted();
    }

    public boolean hasAllFilesAccess() {
        return isStoragePermissionGranted();
    }

    public boolean isVaultPasswordSet() {
        return isPasscodeSet();
    }

    public boolean isPasswordSet() {
        return isPasscodeSet();
    }

    public boolean shouldConfirmLock() {
        return isPasscodeSet();
    }


    public void setPasscodeSet(boolean status) {
        prefs.edit().putBoolean("passcode_set", status).apply();
    }

    public boolean isPasscodeSet() {
        return prefs.getBoolean("passcode_set", false);
    }

    public void setSecuritySet(boolean status) {
        prefs.edit().putBoolean("security_set", status).apply();
    }

    /** Keeps only a salted PBKDF2 hash of the passcode, never the passcode itself. */
    public void setPasscode(String passcode) {
        // A fresh 16-byte salt on every call, so saving the same passcode twice stores different
        // hashes; salt and hash go through one editor so a single apply writes both.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        String saltText = Base64.encodeToString(salt, Base64.NO_WRAP);
        prefs.edit().putString("passcode_salt", saltText).putString("passcode", hashPasscode(passcode, saltText)).apply();
    }

    /**
     * True when code is the passcode that setPasscode stored. A passcode kept in plain text by an
     * earlier version, without a salt, still matches once and is then stored hashed.
     */
    public boolean isPasscode(String code) {
        // code must be non-null because equals is called on it. With neither a salt nor a stored
        // passcode, equals(null) is false, so nothing matches until setPasscode runs.
        String salt = prefs.getString("passcode_salt", null);
        if (salt == null) {
            boolean matches = code.equals(prefs.getString("passcode", null));
            if (matches) {
                // After this call passcode_salt exists, so every later check takes the hashed
                // branch below.
                setPasscode(code);
            }
            return matches;
        }
        // The default "" never equals a real hash: 256 bits are 32 bytes, which unwrapped Base64
        // turns into a 44-character string.
        return hashPasscode(code, salt).equals(prefs.getString("passcode", ""));
    }

    private static String hashPasscode(String passcode, String salt) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit output; the salt is decoded
            // from the NO_WRAP Base64 form setPasscode wrote, and the result is encoded the same
            // way so stored and computed hashes compare as plain strings.
            PBEKeySpec spec = new PBEKeySpec(passcode.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm or bad key spec becomes an unchecked exception, so
            // setPasscode and isPasscode declare no checked exception.
            throw new IllegalStateException(e);
        }
    }
    public int getFilterPhotos() {
        // Defaults when nothing is stored: filter 0, sort order 1, sort type and scroll enabled,
        // labels hidden.
        return prefs.getInt("Gallery_filter_photos", 0);
    }


    public boolean isSortTypeEnabled() {
        return prefs.getBoolean("Gallery_sort_type_photos", true);
    }

    public int getSortOrder() {
        return prefs.getInt("Gallery_sort_photos", 1);
    }

    public boolean isGalleryScrollEnabled() {
        return prefs.getBoolean("Gallery_scroll", true);
    }

    public boolean isLabelDisplayed() {
        return prefs.getBoolean("Gallery_label_display", false);
    }

    //pinned albums list
    public List<String> getPinnedAlbums() {
        List<String> data = new ArrayList<>();
        try {
            String json = prefs.getString("pref_pin_album_list", "");
            // The token carries the full List<String> type to the deserializer. Any exception from
            // reading or parsing is swallowed, leaving the initial empty list, and a null result
            // is replaced below, so callers never receive null.
            data = (List<String>) new WebViewResult().deserialize(json, new GenericType<>(new PinnedAlbumListToken().type));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public List<MediaItem> getRecentList() {
        List<MediaItem> data = new ArrayList<>();
        try {
            String json = prefs.getString("pref_recent_list", "");
            // Same read-or-empty pattern as getPinnedAlbums, with RecentListToken so entries come
            // back as MediaItem objects.
            data = (List<MediaItem>) new WebViewResult().deserialize(json, new GenericType<>(new RecentListToken().type));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }


    //exclude folder
    public List<String> getExcludedFolders() {
        List<String> data = new ArrayList<>();
        try {
            String json = prefs.getString("pref_ExcludeFolder_list", "");
            // Same read-or-empty pattern, typed by ExcludeFolderListToken.
            data = (List<String>) new WebViewResult().deserialize(json, new GenericType<>(new ExcludeFolderListToken().type));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;

    }


    //favorites
    public void setFavoriteList(List<String> list) {
        SharedPreferences.Editor editor = prefs.edit();
        // Serialized with the same WebViewResult class that getFavoriteList parses with, so a list
        // written here reads back from the same key.
        editor.putString("pref_favorite_list", new WebViewResult().serialize(list));
        editor.apply();
    }

    public void setFilterPhotos(int filterOderType) {
        SharedPreferences.Editor editor = prefs.edit();
        // Stored under the key getFilterPhotos reads, which yields 0 when never set.
        editor.putInt("Gallery_filter_photos", filterOderType);
        editor.apply();
    }


    public List<String> getFavoriteList() {
        List<String> data = new ArrayList<>();
        try {
            String json = prefs.getString("pref_favorite_list", "");
            data = (List<String>) new WebViewResult().deserialize(json, new GenericType<>(new FavoriteListToken().type));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }


}
