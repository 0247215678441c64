/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.quavetro.exhibition.utils;

public final class TicketUtils$$ExternalSyntheticBackportWithForwarding0 {}
