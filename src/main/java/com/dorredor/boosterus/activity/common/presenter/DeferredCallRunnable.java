package com.dorredor.boosterus.activity.common.presenter;

import java.util.List;

/**
 * Captures the arguments of one publishDynamic call so that run() can make that call later. Every
 * field is final and is set once in the constructor.
 */
public final class DeferredCallRunnable implements Runnable {
    public final ReleasePresenter f$0;
    public final List f$1;
    public final int f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;
    public final int f$14;
    public final String f$15;
    public final int f$16;
    public final String f$17;
    public final Integer f$18;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final int f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;

    public DeferredCallRunnable(ReleasePresenter releasePresenter, List list, String str, String str2, String str3, String str4, int i, String str5, String str6, String str7, int i2, String str8, String str9, String str10, int i3, String str11, int i4, String str12, Integer num) {
        this.f$0 = releasePresenter;
        // The list reference is stored as given, so later changes to that list are visible when
        // run() executes.
        this.f$1 = list;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$5 = str4;
        this.f$6 = i;
        this.f$7 = str5;
        this.f$8 = str6;
        this.f$9 = str7;
        this.f$10 = i2;
        this.f$11 = str8;
        this.f$12 = str9;
        this.f$13 = str10;
        this.f$14 = i3;
        this.f$15 = str11;
        this.f$16 = i4;
        this.f$17 = str12;
        this.f$18 = num;
    }

    @Override
    public final void run() {
        // f$0 receives the call, and f$1 to f$18 are passed in constructor order: the list, then
        // str through num.
        this.f$0.publishDynamic(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18);
    }
}
