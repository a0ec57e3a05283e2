/*
 * Response to creating a transfer. It adds no fields to CheckData and only declares Serializable.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;

public class TransferCreateResponse extends CheckData implements Serializable {
}
