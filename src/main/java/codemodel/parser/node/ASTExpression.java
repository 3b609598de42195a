/*
 * Node of kind ASTExpression whose children and printing come from NonterminalNode. jjtAccept
 * double-dispatches to the visitor's ASTExpression overload, in one form returning T and in the
 * other passing attrIn.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTExpression extends NonterminalNode {

    public ASTExpression(int id) {
        super(id);
    }

    public ASTExpression(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
