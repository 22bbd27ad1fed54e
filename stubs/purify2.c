/* Stand-in for the game's native library libpurify2 (cocos2d-x C++): each call is only reported on stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_ValraLio_mm_purify2_IAPListener_nativePaySuccess(JNIEnv *env, jclass cls, jboolean success) {
	fprintf(stderr, "purify2: nativePaySuccess(%d)\n", success);
}

JNIEXPORT void JNICALL Java_com_ValraLio_mm_purify2_FullscreenActivity_exit(JNIEnv *env, jclass cls) {
	fprintf(stderr, "purify2: exit()\n");
}

JNIEXPORT void JNICALL Java_com_ValraLio_mm_purify2_FullscreenActivity_sound(JNIEnv *env, jclass cls, jboolean on) {
	fprintf(stderr, "purify2: sound(%d)\n", on);
}
