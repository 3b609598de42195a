package codemodel.structure.dcl;

/**
 * Marker for what a declaration adds to an InitDeclaratable.
 */
public interface Declaration
{
}
