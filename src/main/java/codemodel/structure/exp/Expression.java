package codemodel.structure.exp;

/**
 * Marker for every node of the expression model.
 */
public interface Expression
{
}
