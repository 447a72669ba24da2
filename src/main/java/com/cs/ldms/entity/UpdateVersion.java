package com.cs.ldms.entity;

/**
 * Declared by LoginActivity; none of its members are used.
 */
public class UpdateVersion {
}
