/*
 * Constructors forward the id, and optionally the CParser, to NonterminalNode. The accept methods
 * route a returning visitor or a one-argument visitor to the overload typed for
 * ASTPostfixExpression.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTPostfixExpression extends NonterminalNode {

    public ASTPostfixExpression(int id) {
        super(id);
    }

    public ASTPostfixExpression(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
