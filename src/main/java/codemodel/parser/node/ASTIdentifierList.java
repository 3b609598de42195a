/*
 * Adds visitor dispatch only: each jjtAccept calls visit(this) so that the overload for this class
 * runs, while the constructors give NonterminalNode the id (JJTIDENTIFIERLIST is 29) and the
 * parser.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTIdentifierList extends NonterminalNode
{
  public ASTIdentifierList(final int id)
  {
    super(id);
  }

  public ASTIdentifierList(final CParser p, final int id)
  {
    super(p, id);
  }

  @Override
  public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T data)
  {
    visitor.visit(this, data);

  }

}
