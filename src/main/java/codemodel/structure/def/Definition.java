package codemodel.structure.def;

/**
 * Marker for what a definition adds to an InitDeclaratable.
 */
public interface Definition
{
}
