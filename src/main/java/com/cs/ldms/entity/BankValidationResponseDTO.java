package com.cs.ldms.entity;

/**
 * Result of the four-part bank card check (Pmsimage/findInformation, bankcard_four).
 */
public class BankValidationResponseDTO {
}
