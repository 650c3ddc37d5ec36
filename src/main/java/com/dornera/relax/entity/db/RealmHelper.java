/*
 * Wraps one Realm database in a process-wide singleton that stores sound albums and the sounds
 * they link to. init must run before getInstance, which otherwise returns null. The Realm opened
 * by init belongs to the thread that called it, so every method must run on that thread. Album
 * writes copy incoming sounds into Realm by id, reusing a stored sound when its id already exists,
 * so one sound object can sit in many albums and a volume change shows in all of them. Mix albums
 * keep a comma-separated volume string beside their sound list, matched by position, which
 * updateSoundInAlbum later applies back to the sounds.
 */
package com.dornera.relax.entity.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import base_android.utils.CommonUtils;

import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.UUID;

public class RealmHelper {
    private Realm realm;
    private static RealmHelper instance;

    private final static String REALM_DATABASE_NAME = "command_sms.realm";
    private final static int REALM_SCHEMA_VERSION = 1;

    private RealmHelper(Context context) {
        Realm.init(context);

        // deleteRealmIfMigrationNeeded means any model change that would need a migration wipes
        // all stored albums and sounds on the next open instead of failing.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .name(REALM_DATABASE_NAME)
                .schemaVersion(REALM_SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();
        realm = Realm.getInstance(config);
    }

    public static RealmHelper getInstance() {
        return instance;
    }

    /**
     * Each call replaces the instance with a new Realm opened on the calling thread; the previous
     * Realm is not closed here.
     */
    public static void init(Context context) {
        instance = new RealmHelper(context);
    }

    /**
     * @param title tieu de album
     * @param icon drawable album
     * @param sounds sound trong album
     * @return true tao album thanh cong
     */
    public boolean createUserAlbum(String title, int icon, @NonNull List<RealmSound> sounds) {
        // All writes below, including the new sound copies, commit together at the end; the result
        // is true whenever the method returns.
        realm.beginTransaction();

        // A random UUID is the primary key, so each call makes a new album even when the title and
        // sounds repeat.
        RealmAlbum album = realm.createObject(RealmAlbum.class, UUID.randomUUID().toString());
        album.setThumbnail("");
        album.setIcon(icon);
        Log.e("selectedBackground:", "" + icon);
        // A missing or invalid title falls back to a fixed default string.
        album.setTitle(CommonUtils.isStringValid(title) ? title : "\u672a\u547d\u540d");
        album.setType(AlbumType.mixByUser.getType());
        album.setRealmSoundList(new RealmList<>());

        StringBuilder volumeSoundsStringBuilder = new StringBuilder();
        int size = sounds.size();
        for (int i = 0; i < size; i++) {
            RealmSound sound = sounds.get(i);
            // A sound without a valid id adds neither a link nor a volume entry, so the list and
            // the volume string stay the same length.
            if (!CommonUtils.isStringValid(sound.getIdSound())) continue;

            String soundId = sound.getIdSound();
            // The lookup must come before createObject, which throws when the primary key already
            // exists; a stored sound is linked as is and keeps its stored volume, not the one
            // passed in.
            RealmSound soundLocal = findSound(soundId);
            if (soundLocal != null) {
                album.getRealmSoundList().add(soundLocal);

                // Each linked sound adds its current volume to the list, stored or new. For example,
                // two sounds at 30 and 70 give "30,70".
                if (album.getRealmSoundList().size() > 1) volumeSoundsStringBuilder.append(",");
                volumeSoundsStringBuilder.append(soundLocal.getCurrentVolume());
            } else {
                // A new sound is copied field by field from the caller's object into a managed
                // object with the same id.
                RealmSound realmSound = realm.createObject(RealmSound.class, soundId);
                realmSound.setDes(sound.getDes());
                realmSound.setTitle(sound.getTitle());
                realmSound.setIcon(sound.getIcon());
                realmSound.setDefaultVolume(sound.getDefaultVolume());
                realmSound.setCurrentVolume(sound.getCurrentVolume());
                realmSound.setPathFile(sound.getPathFile());
                album.getRealmSoundList().add(realmSound);
                if (album.getRealmSoundList().size() > 1) volumeSoundsStringBuilder.append(",");
                volumeSoundsStringBuilder.append(realmSound.getCurrentVolume());
            }
        }
        album.setVolumeSounds(volumeSoundsStringBuilder.toString());

        realm.commitTransaction();
        return true;
    }

    /**
     * Returns false for an invalid or unknown id; otherwise it queries the id again inside the
     * transaction and deletes only the album, while its linked sound objects stay in the database.
     */
    public boolean deleteUserAlbum(String idAlbum) {
        if (!CommonUtils.isStringValid(idAlbum)) return false;

        RealmAlbum album = findAlbum(idAlbum);
        if (album == null) return false;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<RealmAlbum> result = realm.where(RealmAlbum.class).equalTo("idAlbum", idAlbum).findAll();
                result.deleteAllFromRealm();
            }
        });

        return true;
    }

    /**
     * Returns false for an invalid or unknown id without opening a transaction.
     */
    public boolean deleteUserSound(String idSound) {
        if (!CommonUtils.isStringValid(idSound)) return false;

        RealmSound sound = findSound(idSound);
        if (sound == null) return false;

        // Realm removes a deleted object from every list that links it, so the sound also drops
        // out of each album's sound list.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<RealmSound> result = realm.where(RealmSound.class).equalTo("idSound", idSound).findAll();
                result.deleteAllFromRealm();
            }
        });

        return true;
    }

    /**
     * Returns null when no album has this id.
     */
    public RealmAlbum findAlbum(String idAlbum) {
        return realm.where(RealmAlbum.class)
                .equalTo("idAlbum", idAlbum)
                .findFirst();
    }

    /**
     * Returns live results sorted ascending by title, empty when no album has the type.
     */
    public List<RealmAlbum> findAlbumByType(AlbumType type) {
        return realm.where(RealmAlbum.class)
                .equalTo("type", type.getType())
                .sort("title", Sort.ASCENDING)
                .findAll();
    }

    public RealmSound findSound(String idSound) {
        return realm.where(RealmSound.class)
                .equalTo("idSound", idSound)
                .findFirst();
    }

    /**
     * Resets every sound in the standard albums in one transaction; because sounds are shared by
     * id, a sound also used in a user mix changes there too.
     */
    public void resetStandardSoundsToDefault() {
        List<RealmAlbum> standardAlbumList = findAlbumByType(AlbumType.standard);
        if (standardAlbumList == null) return;

        realm.beginTransaction();
        for (RealmAlbum album : standardAlbumList) {
            if (album.getRealmSoundList() != null)
                for (RealmSound sound : album.getRealmSoundList()) {
                    // String.valueOf on a null default stores the text "null".
                    sound.setCurrentVolume(String.valueOf(sound.getDefaultVolume()));
                }
        }
        realm.commitTransaction();
    }

    /**
     * Imports albums, such as ones Gson parsed, in one transaction; an album with an invalid or
     * already stored id is skipped, not updated, and the result is true whenever the method
     * returns.
     */
    public boolean saveAlbum(@NonNull List<RealmAlbum> albums) {
        realm.beginTransaction();

        for (RealmAlbum album : albums) {
            String albumId = album.getIdAlbum();
            if (!CommonUtils.isStringValid(albumId)) continue;
            if (findAlbum(albumId) != null) continue;

            RealmAlbum realmAlbum = realm.createObject(RealmAlbum.class, albumId);
            realmAlbum.setDes(album.getDes());
            realmAlbum.setIcon(album.getIcon());
            realmAlbum.setThumbnail(album.getThumbnail());
            realmAlbum.setTitle(album.getTitle());
            realmAlbum.setType(album.getType());
            // The volume string is copied as given, not rebuilt from the linked sounds.
            realmAlbum.setVolumeSounds(album.getVolumeSounds());

            realmAlbum.setRealmSoundList(new RealmList<>());
            List<RealmSound> sounds = album.getSounds();
            // An album without sounds is still saved, with an empty list.
            if (sounds == null) continue;
            for (RealmSound sound : sounds) {
                if (!CommonUtils.isStringValid(sound.getIdSound())) continue;

                String soundId = sound.getIdSound();
                // A stored sound is linked unchanged; the incoming copy does not overwrite its
                // fields.
                RealmSound soundLocal = findSound(soundId);
                if (soundLocal != null) {
                    realmAlbum.getRealmSoundList().add(soundLocal);
                    continue;
                }

                RealmSound realmSound = realm.createObject(RealmSound.class, soundId);
                realmSound.setDes(sound.getDes());
                realmSound.setTitle(sound.getTitle());
                realmSound.setIcon(sound.getIcon());
                realmSound.setDefaultVolume(sound.getDefaultVolume());
                realmSound.setCurrentVolume(sound.getCurrentVolume());
                realmSound.setPathFile(sound.getPathFile());
                realmAlbum.getRealmSoundList().add(realmSound);
            }
        }

        realm.commitTransaction();
        return true;
    }

    /**
     * Applies a mix's saved volume string to its sounds by position: for example, "30,70" over
     * sounds A and B sets A to "30" and B to "70".
     */
    public boolean updateSoundInAlbum(String idAlbum) {
        if (!CommonUtils.isStringValid(idAlbum)) return false;
        RealmAlbum album = findAlbum(idAlbum);
        // Returns false, with nothing written, when the album, its sounds or its volume string is
        // missing.
        if (album == null || album.getRealmSoundList() == null || album.getRealmSoundList().isEmpty() || !CommonUtils.isStringValid(album.getVolumeSounds()))
            return false;

        String[] parts = album.getVolumeSounds().split(",");
        if (parts == null || parts.length == 0) return false;

        RealmList<RealmSound> soundList = album.getRealmSoundList();
        int size = soundList.size();
        // A count mismatch, such as "30,70" against three sounds, rejects the whole update; split
        // also drops trailing empty entries, so "30,70," counts as two.
        if (size != parts.length) return false;

        realm.beginTransaction();
        for (int i = 0; i < size; i++) {
            RealmSound sound = soundList.get(i);
            // An entry that is not plain digits, such as "-5" or "30.5", leaves that sound's
            // volume unchanged while the other entries still apply.
            if (TextUtils.isDigitsOnly(parts[i]))
                sound.setCurrentVolume(parts[i]);
        }
        realm.commitTransaction();

        return true;
    }

    /**
     * Returns false, without a transaction, when no sound has the id; because sounds are shared by
     * id, the new volume applies in every album that links this sound.
     */
    public boolean updateSoundVolume(String idSound, float volume) {
        RealmSound sound = findSound(idSound);
        if (sound == null) return false;

        realm.beginTransaction();
        // Stored as a whole number, e.g. 30f as "30", the digit-only text that saved mixes apply.
        sound.setCurrentVolume(String.valueOf(Math.round(volume)));
        realm.commitTransaction();
        return true;
    }

    /**
     * Single-album form of saveAlbum; unlike the list form, it returns false when the id is
     * invalid or already stored.
     */
    public boolean saveAlbum(@NonNull RealmAlbum album) {
        String albumId = album.getIdAlbum();
        if (!CommonUtils.isStringValid(albumId)) return false;
        if (findAlbum(albumId) != null) return false;

        realm.beginTransaction();

        RealmAlbum realmAlbum = realm.createObject(RealmAlbum.class, albumId);
        realmAlbum.setDes(album.getDes());
        realmAlbum.setIcon(album.getIcon());
        realmAlbum.setThumbnail(album.getThumbnail());
        realmAlbum.setTitle(album.getTitle());
        realmAlbum.setType(album.getType());
        realmAlbum.setVolumeSounds(album.getVolumeSounds());

        realmAlbum.setRealmSoundList(new RealmList<>());
        List<RealmSound> sounds = album.getSounds();
        // With no sounds, the album is committed with an empty list and the method returns early,
        // since the only other commit comes after the loop.
        if (sounds == null) {
            realm.commitTransaction();
            return true;
        }
        for (RealmSound sound : sounds) {
            if (!CommonUtils.isStringValid(sound.getIdSound())) continue;

            String soundId = sound.getIdSound();
            RealmSound soundLocal = findSound(soundId);
            if (soundLocal != null) {
                realmAlbum.getRealmSoundList().add(soundLocal);
                continue;
            }

            RealmSound realmSound = realm.createObject(RealmSound.class, soundId);
            realmSound.setDes(sound.getDes());
            realmSound.setTitle(sound.getTitle());
            realmSound.setIcon(sound.getIcon());
            realmSound.setDefaultVolume(sound.getDefaultVolume());
            realmSound.setCurrentVolume(sound.getCurrentVolume());
            realmSound.setPathFile(sound.getPathFile());
            realmAlbum.getRealmSoundList().add(realmSound);
        }

        realm.commitTransaction();
        return true;
    }
}
