package codemodel.structure.stat;

/**
 * Marker for every node of the statement model.
 */
public interface Statement
{
}
