package app.text;

/**
 * Superclass of StringsKt; declares nothing of its own.
 */
public class StringsBase {
}
