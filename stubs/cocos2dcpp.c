/* Stand-in for the native game library cocos2dcpp (the C++ game is not part of this project):
 * each native method of ChinaChessAndroid reports its call and argument to the Android log,
 * tag cocos2dcpp. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *call, jint arg) {
	char text[64];
	snprintf(text, sizeof text, "%s %d", call, (int) arg);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_galrarex_chessgame_ChinaChessAndroid_getAndroidPadUser(JNIEnv *env, jclass cls, jint isPad) {
	report(env, "getAndroidPadUser", isPad);
}

JNIEXPORT void JNICALL Java_com_galrarex_chessgame_ChinaChessAndroid_billingsuccess(JNIEnv *env, jclass cls, jint index) {
	report(env, "billingsuccess", index);
}

JNIEXPORT void JNICALL Java_com_galrarex_chessgame_ChinaChessAndroid_billingfailed(JNIEnv *env, jclass cls, jint index) {
	report(env, "billingfailed", index);
}
