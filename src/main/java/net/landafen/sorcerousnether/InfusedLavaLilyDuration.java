/*
 * Three named duration choices, in the order HALVED, DEFAULT, DOUBLED.
 */
package net.landafen.sorcerousnether;

public enum InfusedLavaLilyDuration {
    HALVED,
    DEFAULT,
    DOUBLED
}
