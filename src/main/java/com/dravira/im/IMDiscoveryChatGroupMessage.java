package com.dravira.im;

import b.g.a.c.d.k;

@k("IMDiscoveryChatGroupMessage")
public class IMDiscoveryChatGroupMessage extends IMBaseMessage {
}
