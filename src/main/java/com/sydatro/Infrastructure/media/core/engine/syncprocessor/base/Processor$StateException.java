/*
 * Unchecked exception type with no members of its own.
 */
package com.sydatro.Infrastructure.media.core.engine.syncprocessor.base;

import pay.api.PayMarker;

public class Processor$StateException extends RuntimeException implements PayMarker {}
