// Stand-in for the Realm object database (io.realm, not served): plain model objects kept in memory, saved as JSON to a file in the app's files dir.
package io.realm;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One open Realm. getInstance loads the file; every commitTransaction writes it again. Stored are
 * the non-static, non-transient, non-@Ignore fields; RealmObject fields and RealmList elements are
 * written as links, so an object linked from several places is loaded back as one object. A Realm
 * may only be used on the thread that opened it.
 */
public class Realm {
    static Context applicationContext;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    /** Stored objects by class, in insertion order. */
    private final Map<Class<?>, List<RealmObject>> store = new LinkedHashMap<>();
    /** Bumped on every change, so live RealmResults know to run again. */
    long version;
    /** The store and field values at beginTransaction, put back if executeTransaction fails. */
    private Map<Class<?>, List<RealmObject>> snapshotStore;
    private Map<RealmObject, Object[]> snapshotValues;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        load();
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /**
     * Opens the configuration's file, loading what earlier runs saved.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // Unlike Realm, which hands out one reference-counted instance per thread and
        // configuration, this stub makes a new instance on each call that reads the file afresh;
        // instances never see each other's changes, and each commit overwrites the file with its
        // own whole store, so an earlier commit from another instance is lost.
        return new Realm(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkThread();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkThread();
        if (snapshotStore != null) throw new IllegalStateException("The Realm is already in a write transaction");
        snapshotStore = copyStore();
        snapshotValues = new IdentityHashMap<>();
        for (List<RealmObject> objects : store.values()) {
            for (RealmObject object : objects) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    values[2 * i] = get(fields.get(i), object);
                    if (values[2 * i] instanceof List) values[2 * i + 1] = new ArrayList<>((List<?>) values[2 * i]);
                }
                snapshotValues.put(object, values);
            }
        }
    }

    /**
     * Ends the transaction and writes the whole Realm to its file.
     */
    public void commitTransaction() {
        checkInTransaction();
        snapshotStore = null;
        snapshotValues = null;
        version++;
        save();
    }

    /**
     * Runs the transaction and commits it; if it throws, every change it made is undone.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            rollback();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Makes and stores a new object with the constructor's defaults and the given primary key.
     * Throws if an object with that key is already stored.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) key = field;
        }
        if (key == null) throw new IllegalStateException(clazz.getSimpleName() + " has no primary key");
        for (RealmObject object : objects(clazz)) {
            if (java.util.Objects.equals(get(key, object), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        E object = newObject(clazz);
        set(key, object, primaryKeyValue);
        store.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        version++;
        // The object returned is the stored plain instance, so unlike a managed Realm object,
        // setting its fields outside a transaction is not rejected; such a change stays in memory
        // and is written by the next commit.
        return object;
    }

    // ---- used by RealmQuery and RealmResults ----

    void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkInTransaction() {
        checkThread();
        if (snapshotStore == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    List<RealmObject> objects(Class<?> clazz) {
        List<RealmObject> objects = store.get(clazz);
        return objects != null ? objects : Collections.emptyList();
    }

    /**
     * Removes the objects from the store and from every RealmList or field that links them.
     */
    void delete(Collection<? extends RealmObject> doomed) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(doomed);
        for (List<RealmObject> objects : store.values()) objects.removeIf(gone::contains);
        for (List<RealmObject> objects : store.values()) {
            for (RealmObject object : objects) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmList) ((RealmList<?>) value).removeIf(gone::contains);
                    else if (value != null && gone.contains(value)) set(field, object, null);
                }
            }
        }
        version++;
    }

    /**
     * The stored fields of a model class: non-static, non-transient, not @Ignore.
     */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transactions and the file ----

    private Map<Class<?>, List<RealmObject>> copyStore() {
        Map<Class<?>, List<RealmObject>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void rollback() {
        store.clear();
        store.putAll(snapshotStore);
        for (Map.Entry<RealmObject, Object[]> entry : snapshotValues.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < fields.size(); i++) {
                if (values[2 * i + 1] != null) {
                    List<Object> list = (List<Object>) values[2 * i];
                    list.clear();
                    list.addAll((List<Object>) values[2 * i + 1]);
                }
                set(fields.get(i), entry.getKey(), values[2 * i]);
            }
        }
        snapshotStore = null;
        snapshotValues = null;
        version++;
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            // A stored object's RealmList fields are never null.
            for (Field field : fields(clazz)) {
                if (field.getType() == RealmList.class && get(field, object) == null) set(field, object, new RealmList<>());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    /** The RealmObject class a field links to (itself, or its RealmList's elements), or null. */
    private static Class<?> linkType(Field field) {
        Type type = field.getType() == RealmList.class && field.getGenericType() instanceof ParameterizedType
                ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : field.getType();
        return type instanceof Class && RealmObject.class.isAssignableFrom((Class<?>) type) ? (Class<?>) type : null;
    }

    private static JsonObject schema(Class<?> clazz) {
        JsonObject schema = new JsonObject();
        for (Field field : fields(clazz)) schema.addProperty(field.getName(), field.getGenericType().getTypeName());
        return schema;
    }

    /**
     * Objects linked from stored objects but never stored themselves (such as a new object added
     * to a stored list) are stored too.
     */
    private void storeLinked() {
        // Unlike Realm, which copies an unmanaged object into the Realm when it is set on a
        // managed field or added to a managed list, this stub keeps the very object it was given
        // and stores it only at commit.
        Set<Object> known = Collections.newSetFromMap(new IdentityHashMap<>());
        List<RealmObject> pending = new ArrayList<>();
        for (List<RealmObject> objects : store.values()) {
            known.addAll(objects);
            pending.addAll(objects);
        }
        while (!pending.isEmpty()) {
            RealmObject object = pending.remove(pending.size() - 1);
            for (Field field : fields(object.getClass())) {
                if (linkType(field) == null) continue;
                Object value = get(field, object);
                for (Object linked : value instanceof RealmList ? (RealmList<?>) value : Collections.singletonList(value)) {
                    if (linked instanceof RealmObject && known.add(linked)) {
                        store.computeIfAbsent(linked.getClass(), c -> new ArrayList<>()).add((RealmObject) linked);
                        pending.add((RealmObject) linked);
                    }
                }
            }
        }
    }

    private void save() {
        storeLinked();
        Map<Object, Integer> index = new IdentityHashMap<>();
        for (List<RealmObject> objects : store.values()) {
            for (int i = 0; i < objects.size(); i++) index.put(objects.get(i), i);
        }
        JsonObject schemas = new JsonObject();
        JsonObject tables = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
            schemas.add(entry.getKey().getName(), schema(entry.getKey()));
            JsonArray rows = new JsonArray();
            for (RealmObject object : entry.getValue()) {
                JsonObject row = new JsonObject();
                for (Field field : fields(entry.getKey())) {
                    Object value = get(field, object);
                    JsonElement json;
                    if (value == null) {
                        json = JsonNull.INSTANCE;
                    } else if (linkType(field) == null) {
                        json = GSON.toJsonTree(value, field.getGenericType());
                    } else if (value instanceof RealmList) {
                        JsonArray links = new JsonArray();
                        for (Object linked : (RealmList<?>) value) links.add(index.get(linked));
                        json = links;
                    } else {
                        json = new JsonPrimitive(index.get(value));
                    }
                    row.add(field.getName(), json);
                }
                rows.add(row);
            }
            tables.add(entry.getKey().getName(), rows);
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.schemaVersion);
        root.add("schema", schemas);
        root.add("objects", tables);

        // The file is JSON, not Realm's own file format, so a file left by the real library fails
        // to parse in load, and the whole store is rewritten on every commit.
        File file = configuration.file;
        File temp = new File(file.getPath() + ".tmp");
        try {
            Files.write(temp.toPath(), GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void load() {
        File file = configuration.file;
        if (!file.exists()) return;
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        // The stored classes and fields must match the model classes as they are now.
        Map<Class<?>, JsonArray> tables = new LinkedHashMap<>();
        boolean migrationNeeded = root.get("schemaVersion").getAsLong() != configuration.schemaVersion;
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("schema").entrySet()) {
            try {
                Class<?> clazz = Class.forName(entry.getKey(), false, Realm.class.getClassLoader());
                migrationNeeded |= !schema(clazz).equals(entry.getValue());
                tables.put(clazz, root.getAsJsonObject("objects").getAsJsonArray(entry.getKey()));
            } catch (ClassNotFoundException e) {
                migrationNeeded = true;
            }
        }
        if (migrationNeeded) {
            if (!configuration.deleteRealmIfMigrationNeeded) {
                // Realm throws RealmMigrationNeededException here; this stub throws
                // IllegalStateException and runs no migration code, so a changed schema can only
                // be deleted or rejected.
                throw new IllegalStateException("Migration is required for " + file);
            }
            file.delete();
            return;
        }
        for (Map.Entry<Class<?>, JsonArray> table : tables.entrySet()) {
            List<RealmObject> objects = new ArrayList<>();
            for (int i = 0; i < table.getValue().size(); i++) objects.add((RealmObject) newObject(table.getKey()));
            store.put(table.getKey(), objects);
        }
        // Links are filled in once every object exists.
        for (Map.Entry<Class<?>, JsonArray> table : tables.entrySet()) {
            List<RealmObject> objects = store.get(table.getKey());
            for (int i = 0; i < objects.size(); i++) {
                JsonObject row = table.getValue().get(i).getAsJsonObject();
                for (Field field : fields(table.getKey())) {
                    JsonElement json = row.get(field.getName());
                    if (json == null || json.isJsonNull()) {
                        if (!field.getType().isPrimitive()) set(field, objects.get(i), null);
                        continue;
                    }
                    Class<?> linkType = linkType(field);
                    Object value;
                    if (linkType == null) {
                        value = GSON.fromJson(json, field.getGenericType());
                    } else if (field.getType() == RealmList.class) {
                        RealmList list = new RealmList();
                        for (JsonElement link : json.getAsJsonArray()) list.add(objects(linkType).get(link.getAsInt()));
                        value = list;
                    } else {
                        value = objects(linkType).get(json.getAsInt());
                    }
                    set(field, objects.get(i), value);
                }
            }
        }
    }
}
