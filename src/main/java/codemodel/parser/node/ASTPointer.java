/*
 * Tree node with no state of its own beyond NonterminalNode. Its two jjtAccept methods
 * double-dispatch: passing this selects the visitor's ASTPointer overload, which either returns
 * its result or receives attrIn.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTPointer extends NonterminalNode {

    public ASTPointer(int id) {
        super(id);
    }

    public ASTPointer(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
