/*
 * Carries no logic beyond forwarding the id and the optional CParser to NonterminalNode. It also
 * exposes jjtAccept, which sends this node to the visitor's ASTStructDeclaration overload.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStructDeclaration extends NonterminalNode {

    public ASTStructDeclaration(int id) {
        super(id);
    }

    public ASTStructDeclaration(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
