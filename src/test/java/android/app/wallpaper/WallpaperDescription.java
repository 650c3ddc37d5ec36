package android.app.wallpaper;

/**
 * Test shim, not used by the app: Robolectric 4.18.1's ShadowWallpaperManager names this API 36
 * class in its method signatures, and the SDK 35 android-all the tests run on lacks it, so
 * WallpaperManager could not be loaded in a test at all. An empty class lets the shadow load; its
 * API 36 methods never run on SDK 35.
 */
public final class WallpaperDescription {
}
