/*
 * Carries no data. Only its type tells receivers what happened.
 */
package com.sysato.labremote.event;

public class IntelligenceStepChangeEvent {
}
