package base_android.utils;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MemoryCache module that caches different objects as Java
 * objects in the memory. Uses {@link android.util.LruCache}
 * to perform all actions.
 *
 */

public class MemoryCache extends LruCache<String, Object> {

  private static MemoryCache instance;

  public MemoryCache(int maxMemory) {
    super(maxMemory);
    // The most recently constructed cache becomes the shared instance.
    instance = this;
  }

  public static MemoryCache getInstance() {
    // The fallback has maxSize 2097152 (2 MiB), and since sizeOf is not overridden each entry
    // counts as 1.
    return instance != null ? instance : new MemoryCache(1024 * 1024 * 2);
  }

  public void clearCache() {
    evictAll();
  }

  public void clearCacheForKey(@NonNull String key) {
    remove(key);
  }

  @Nullable
  public Object getCacheForKey(@NonNull String key) {
    return get(key);
  }

  public boolean hasCacheFor(@NonNull String key) {
    // LruCache stores no null values, so null means absent; the lookup also refreshes the entry's
    // recency.
    return getCacheForKey(key) != null;
  }
}
