package com.dorredor.boosterus.kotlin;

import kotlin.Metadata;

/**
 * 空类，仅带有 Kotlin 元数据注解
 */
@Metadata(
    bv = {1, 0, 3},
    d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004",
    d2 = {"Lcom/dorredor/boosterus/kotlin/a;", "", "<init>", "()V", "app_API_USRelease"},
    k = 1, mv = {1, 4, 0})
public final class KotlinMetadataStub {

}
