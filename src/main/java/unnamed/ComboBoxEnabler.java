/*
 * Action listener on a SelectionPanel's primary combo box that keeps the secondary box in step
 * with the primary box's selection.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class ComboBoxEnabler implements ActionListener {
    public final SelectionPanel host;

    public ComboBoxEnabler(SelectionPanel host) {
        super();
        this.host = host;
    }

    // Choosing the third entry in the primary box forces the secondary box to index 2 and locks it.
    @Override
    public void actionPerformed(ActionEvent e) {
        SelectionPanel host = this.host;
        JComboBox box;
        boolean enabled;
        // The check compares references, so it matches only when the selected item is the same
        // String object as choices[2]. Otherwise the secondary box is enabled again and keeps
        // whatever index it holds.
        if (host.choices[2] == (String) SelectionPanel.getPrimaryBox(host).getSelectedItem()) {
            SelectionPanel.getSecondaryBox(this.host).setSelectedIndex(2);
            box = SelectionPanel.getSecondaryBox(this.host);
            enabled = false;
        } else {
            box = SelectionPanel.getSecondaryBox(this.host);
            enabled = true;
        }
        box.setEnabled(enabled);
    }
}
