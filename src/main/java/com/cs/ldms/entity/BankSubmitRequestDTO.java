/*
 * Declares an empty type with no fields or methods, so an instance carries no data of its own.
 */
package com.cs.ldms.entity;

public class BankSubmitRequestDTO {
}
