package codemodel.structure.stat;

/**
 * A do-while loop; filled like a while loop.
 */
public class DoWhileStatement extends WhileStatement
{
}
