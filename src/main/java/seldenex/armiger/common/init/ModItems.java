/*
 * Declares an empty ModItems class with no fields or methods.
 */
package seldenex.armiger.common.init;

public class ModItems {}
