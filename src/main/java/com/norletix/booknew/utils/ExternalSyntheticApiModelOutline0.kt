/*
 * Declares one empty final class with no fields, methods or state.
 */
package com.norletix.booknew.utils

class `NetworkHelper$$ExternalSyntheticApiModelOutline0`
