/*
 * Parse-tree node with no fields, whose construction is delegated to NonterminalNode. Both
 * jjtAccept methods call the visitor's ASTStatement overload with this, adding attrIn for the
 * one-parameter visitor.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStatement extends NonterminalNode {

    public ASTStatement(int id) {
        super(id);
    }

    public ASTStatement(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
