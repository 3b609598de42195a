/*
 * Delegates construction to NonterminalNode and implements the visitor hooks. Calling visit(this)
 * picks the ASTTypedefName overload, and the first jjtAccept passes that overload's return value
 * back to its caller.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTTypedefName extends NonterminalNode {

    public ASTTypedefName(int id) {
        super(id);
    }

    public ASTTypedefName(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
