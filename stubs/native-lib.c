/* Stand-in for the app's native library: returns the privacy page address from the
 * PRIVACY_URL environment variable, or "" when unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_crazy_decisionroulettewheel_luckyspinwheel_game_studios_spindemo_SplashActivity_stringCrazyPrivacy(
        JNIEnv *env, jclass clazz) {
    const char *url = getenv("PRIVACY_URL");
    return (*env)->NewStringUTF(env, url != NULL ? url : "");
}
