package com.dorredor.boosterus.activity.common.model;

/**
 * Empty.
 *
 */
public class EmptyModel {
}
