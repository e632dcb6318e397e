/*
 * An empty class: it declares no fields and no methods.
 */
package com.dorredor.boosterus.activity.common.model;

public class PlaceholderRepository {
}
