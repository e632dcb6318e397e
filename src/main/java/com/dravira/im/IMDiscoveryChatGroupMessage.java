/*
 * Stores the IMBaseMessage fields in its own table and adds nothing.
 */
package com.dravira.im;

import com.litesuits.orm.db.annotation.Table;

@Table("IMDiscoveryChatGroupMessage")
public class IMDiscoveryChatGroupMessage extends IMBaseMessage {
}
