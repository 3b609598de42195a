package codemodel.structure.type;

/**
 * The kinds of C literal.
 */
public enum ConstantType
{
	INTEGER, FLOATING_POINT, CHARACTER, STRING
}
