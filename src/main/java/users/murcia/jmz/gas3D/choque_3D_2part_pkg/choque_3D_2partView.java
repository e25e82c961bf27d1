/*
 * Builds the Swing window and 3D scene for a two-particle simulation and keeps 45 named control
 * variables in step with public fields of the model object. The constructor links view, simulation
 * and model, resets the model, creates every element on the Swing event thread, and only then
 * registers one listener per variable. After that, read(String) copies one control value into the
 * model, propagateValues pushes model values back to the controls, and blockVariable stops that
 * push for one name. A private boolean per variable is the state these three methods share, and
 * reset sets every one of them back to true.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;

/**
 * Acts both as the element registry inherited from EjsControl and as the View the simulation
 * calls. Each variable it syncs has a model field, a branch in read, a line in propagateValues and
 * blockVariable, a flag, a listener and a line in reset, so adding a variable means touching all
 * seven places with the same spelling.
 */
class choque_3D_2partView extends EjsControl implements View {
    /**
     * Set once in the constructor. It supplies isPlaying and isPaused to propagateValues and is
     * registered as the "_simulation" target for element expressions.
     */
    private choque_3D_2partSimulation   _simulation = null;
    /**
     * Obtained from the simulation in the constructor and written directly by read and
     * reset-related code. Every synced variable is a public field on it.
     */
    private choque_3D_2part _model = null;
    
     /**
      * These public fields hold the objects returned by getObject() in createControl, so they stay
      * null until createControl has run on the event thread.
      */
     public Component  ventana;
     public JPanel  panel_arriba;
     public JPanel  panel_arriba_izq;
     public JButton  botonDosEstados;
     public JButton  btn_inicia;
     public JButton  btn_paso;
     public JPanel  panel_arriba_dch;
     public JCheckBox  selector_ver_v;
     public JTextField  campoNumerico_energia;
     public JLabel  etiqueta;
     /**
      * The 3D panel whose axis limits are bound to xmin..xmax, ymin..ymax and zmin..zmax, so
      * changing those model fields and propagating them rescales the scene.
      */
     public DrawingPanel3D  panelDibujo3D;
     public ElementShape  particula3D_1;
     public ElementShape  particula3D_2;
     public ElementArrow  flecha3D_v1;
     public ElementArrow  flecha3D_v2;
     public ElementShape  sombra_1;
     public JPanel  panel_bajo;
     /**
      * The three sliders sit side by side in panel_bajo, which uses an HBOX layout, and edit z1,
      * m1 and vy1.
      */
     public JSliderDouble  deslizador_z1;
     public JSliderDouble  deslizador_m1;
     public JSliderDouble  deslizador_vy1;

    /**
     * The order of steps matters: the model must be fetched and linked before targets are added,
     * and it must be reset before initialize() and update() read its values. Otherwise the
     * controls would start from field values that were never set.
     */
    public choque_3D_2partView(choque_3D_2partSimulation simulation, String _reference, Frame _frame) {
        super(simulation,_reference,_frame);
        _simulation = simulation;
        // The cast assumes the simulation was built around a choque_3D_2part model; any other
        // model type fails here with ClassCastException.
        _model = (choque_3D_2part) _simulation.getModel();
        // Gives the model a back-reference to this view, so model code can reach the view and its
        // public element fields.
        _model._view = this;
        
        addTarget("_simulation",_simulation); // this allows expressions with _simulation in every Ejs element
        addTarget("_model",_model); // this allows expressions with _model in every Ejs element

        // Runs before initialize() so the first values the control variables pick up are the
        // model's reset values and not Java defaults.
        _model._resetModel();

        initialize(); // load all the Ejs variables with the init values just defined
        // Keeps the simulation from being updated while the view is still being built. It is
        // switched back on at the end of the constructor, after every element exists.
        setUpdateSimulation(false);

        // The codebase comes from the jnlp.codebase system property. When that property is absent
        // or malformed, URL construction throws, and the empty catch simply leaves the codebase
        // unset so construction carries on.
        try {
          setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
        } catch(Exception exc) {};
        update(); // update all the Ejs variables with the init values just defined

        if (SwingUtilities.isEventDispatchThread()) createControl(); // Swing control creation
        else { 
            // invokeAndWait blocks this thread until createControl finishes on the event thread,
            // so the update() calls below see fully built elements. It cannot be used when already
            // on that thread, which is why the branch above exists. If creation throws, the stack
            // trace is printed and the constructor still continues.
            try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
            } catch (InvocationTargetException e) { e.printStackTrace(); } catch (InterruptedException e1) { e1.printStackTrace(); }
        }
        addElementsMenuEntries(); // elements of the menu may have their states defined both in the library or the model
        update(); // update all values of the Java variables for those weare in the library and controls must reflect those.
        // Updates are re-enabled only after the second update(), so the values already in the
        // controls do not trigger simulation updates during setup.
        setUpdateSimulation(true);

        // Listeners are added last, after all elements and values are in place. Each one pairs a
        // variable name with an apply expression that carries that same name, so a typo in either
        // string would disconnect that one variable.
        addListener("xmax","apply(\"xmax\")");
        addListener("xmin","apply(\"xmin\")");
        addListener("ymax","apply(\"ymax\")");
        addListener("ymin","apply(\"ymin\")");
        addListener("zmax","apply(\"zmax\")");
        addListener("zmin","apply(\"zmin\")");
        addListener("escala","apply(\"escala\")");
        addListener("ver_v","apply(\"ver_v\")");
        addListener("m1","apply(\"m1\")");
        addListener("diametro1","apply(\"diametro1\")");
        addListener("R1","apply(\"R1\")");
        addListener("x1","apply(\"x1\")");
        addListener("y1","apply(\"y1\")");
        addListener("z1","apply(\"z1\")");
        addListener("vmax","apply(\"vmax\")");
        addListener("vx1","apply(\"vx1\")");
        addListener("vy1","apply(\"vy1\")");
        addListener("vz1","apply(\"vz1\")");
        addListener("vxL1","apply(\"vxL1\")");
        addListener("vyL1","apply(\"vyL1\")");
        addListener("vzL1","apply(\"vzL1\")");
        addListener("vxN1","apply(\"vxN1\")");
        addListener("vyN1","apply(\"vyN1\")");
        addListener("vzN1","apply(\"vzN1\")");
        addListener("m2","apply(\"m2\")");
        addListener("diametro2","apply(\"diametro2\")");
        addListener("R2","apply(\"R2\")");
        addListener("x2","apply(\"x2\")");
        addListener("y2","apply(\"y2\")");
        addListener("z2","apply(\"z2\")");
        addListener("vx2","apply(\"vx2\")");
        addListener("vy2","apply(\"vy2\")");
        addListener("vz2","apply(\"vz2\")");
        addListener("vxL2","apply(\"vxL2\")");
        addListener("vyL2","apply(\"vyL2\")");
        addListener("vzL2","apply(\"vzL2\")");
        addListener("vxN2","apply(\"vxN2\")");
        addListener("vyN2","apply(\"vyN2\")");
        addListener("vzN2","apply(\"vzN2\")");
        addListener("dt","apply(\"dt\")");
        addListener("t","apply(\"t\")");
        addListener("ux","apply(\"ux\")");
        addListener("uy","apply(\"uy\")");
        addListener("uz","apply(\"uz\")");
        // The last of the 45 listeners. The list matches the 45 names handled in read,
        // propagateValues and blockVariable one for one.
        addListener("energia","apply(\"energia\")");
    }

    /**
     * No bulk read takes place. Values reach the model only one name at a time through
     * read(String).
     */
    public void read() { /* empty */ }

    /**
     * Copies the named control variable into the matching model field and sets that variable's
     * flag back to true, so the next propagateValues writes it out again. The checks are
     * independent ifs compared by string equality. An unknown name changes nothing, and a null
     * name matches no branch because equals on a literal returns false for null. For example,
     * read("z1") sets _model.z1 = getDouble("z1") and sets __z1_canBeChanged__ to true.
     */
    public void read(String _name) {
        if("xmax".equals(_name))  {  _model.xmax = getDouble("xmax");   __xmax_canBeChanged__ = true; }
        
        if("xmin".equals(_name))  {  _model.xmin = getDouble("xmin");   __xmin_canBeChanged__ = true; }
        
        if("ymax".equals(_name))  {  _model.ymax = getDouble("ymax");   __ymax_canBeChanged__ = true; }
        
        if("ymin".equals(_name))  {  _model.ymin = getDouble("ymin");   __ymin_canBeChanged__ = true; }
        
        if("zmax".equals(_name))  {  _model.zmax = getDouble("zmax");   __zmax_canBeChanged__ = true; }
        
        if("zmin".equals(_name))  {  _model.zmin = getDouble("zmin");   __zmin_canBeChanged__ = true; }
        
        if("escala".equals(_name))  {  _model.escala = getDouble("escala");   __escala_canBeChanged__ = true; }
        
        // ver_v is the only boolean in the set, so it is read with getBoolean. Every other
        // variable here is read with getDouble.
        if("ver_v".equals(_name))  {  _model.ver_v = getBoolean("ver_v");   __ver_v_canBeChanged__ = true; }
        
        if("m1".equals(_name))  {  _model.m1 = getDouble("m1");   __m1_canBeChanged__ = true; }
        
        if("diametro1".equals(_name))  {  _model.diametro1 = getDouble("diametro1");   __diametro1_canBeChanged__ = true; }
        
        if("R1".equals(_name))  {  _model.R1 = getDouble("R1");   __R1_canBeChanged__ = true; }
        
        if("x1".equals(_name))  {  _model.x1 = getDouble("x1");   __x1_canBeChanged__ = true; }
        
        if("y1".equals(_name))  {  _model.y1 = getDouble("y1");   __y1_canBeChanged__ = true; }
        
        if("z1".equals(_name))  {  _model.z1 = getDouble("z1");   __z1_canBeChanged__ = true; }
        
        if("vmax".equals(_name))  {  _model.vmax = getDouble("vmax");   __vmax_canBeChanged__ = true; }
        
        if("vx1".equals(_name))  {  _model.vx1 = getDouble("vx1");   __vx1_canBeChanged__ = true; }
        
        if("vy1".equals(_name))  {  _model.vy1 = getDouble("vy1");   __vy1_canBeChanged__ = true; }
        
        if("vz1".equals(_name))  {  _model.vz1 = getDouble("vz1");   __vz1_canBeChanged__ = true; }
        
        if("vxL1".equals(_name))  {  _model.vxL1 = getDouble("vxL1");   __vxL1_canBeChanged__ = true; }
        
        if("vyL1".equals(_name))  {  _model.vyL1 = getDouble("vyL1");   __vyL1_canBeChanged__ = true; }
        
        if("vzL1".equals(_name))  {  _model.vzL1 = getDouble("vzL1");   __vzL1_canBeChanged__ = true; }
        
        if("vxN1".equals(_name))  {  _model.vxN1 = getDouble("vxN1");   __vxN1_canBeChanged__ = true; }
        
        if("vyN1".equals(_name))  {  _model.vyN1 = getDouble("vyN1");   __vyN1_canBeChanged__ = true; }
        
        if("vzN1".equals(_name))  {  _model.vzN1 = getDouble("vzN1");   __vzN1_canBeChanged__ = true; }
        
        if("m2".equals(_name))  {  _model.m2 = getDouble("m2");   __m2_canBeChanged__ = true; }
        
        if("diametro2".equals(_name))  {  _model.diametro2 = getDouble("diametro2");   __diametro2_canBeChanged__ = true; }
        
        if("R2".equals(_name))  {  _model.R2 = getDouble("R2");   __R2_canBeChanged__ = true; }
        
        if("x2".equals(_name))  {  _model.x2 = getDouble("x2");   __x2_canBeChanged__ = true; }
        
        if("y2".equals(_name))  {  _model.y2 = getDouble("y2");   __y2_canBeChanged__ = true; }
        
        if("z2".equals(_name))  {  _model.z2 = getDouble("z2");   __z2_canBeChanged__ = true; }
        
        if("vx2".equals(_name))  {  _model.vx2 = getDouble("vx2");   __vx2_canBeChanged__ = true; }
        
        if("vy2".equals(_name))  {  _model.vy2 = getDouble("vy2");   __vy2_canBeChanged__ = true; }
        
        if("vz2".equals(_name))  {  _model.vz2 = getDouble("vz2");   __vz2_canBeChanged__ = true; }
        
        if("vxL2".equals(_name))  {  _model.vxL2 = getDouble("vxL2");   __vxL2_canBeChanged__ = true; }
        
        if("vyL2".equals(_name))  {  _model.vyL2 = getDouble("vyL2");   __vyL2_canBeChanged__ = true; }
        
        if("vzL2".equals(_name))  {  _model.vzL2 = getDouble("vzL2");   __vzL2_canBeChanged__ = true; }
        
        if("vxN2".equals(_name))  {  _model.vxN2 = getDouble("vxN2");   __vxN2_canBeChanged__ = true; }
        
        if("vyN2".equals(_name))  {  _model.vyN2 = getDouble("vyN2");   __vyN2_canBeChanged__ = true; }
        
        if("vzN2".equals(_name))  {  _model.vzN2 = getDouble("vzN2");   __vzN2_canBeChanged__ = true; }
        
        if("dt".equals(_name))  {  _model.dt = getDouble("dt");   __dt_canBeChanged__ = true; }
        
        if("t".equals(_name))  {  _model.t = getDouble("t");   __t_canBeChanged__ = true; }
        
        if("ux".equals(_name))  {  _model.ux = getDouble("ux");   __ux_canBeChanged__ = true; }
        
        if("uy".equals(_name))  {  _model.uy = getDouble("uy");   __uy_canBeChanged__ = true; }
        
        if("uz".equals(_name))  {  _model.uz = getDouble("uz");   __uz_canBeChanged__ = true; }
        
        // energia is read back like any other variable, even though its only widget is a field
        // that is hidden and not editable.
        if("energia".equals(_name))  {  _model.energia = getDouble("energia");   __energia_canBeChanged__ = true; }
        
    }

    /**
     * Pushes model state out to the controls. The two play-state values come first and are written
     * on every call. Each of the 45 variables after them is written only while its flag is true,
     * so a variable blocked through blockVariable keeps its control value until read or reset sets
     * the flag again.
     */
    public void propagateValues() {
        // _isPaused is the variable that botonDosEstados is bound to, so this line is what flips
        // that button between its play and pause images.
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
        // Example: after blockVariable("xmax"), this line is skipped on every call until
        // read("xmax") or reset() sets __xmax_canBeChanged__ back to true.
        if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
        if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
        if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
        if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
        if(__zmax_canBeChanged__) setValue("zmax",_model.zmax);
        if(__zmin_canBeChanged__) setValue("zmin",_model.zmin);
        if(__escala_canBeChanged__) setValue("escala",_model.escala);
        if(__ver_v_canBeChanged__) setValue("ver_v",_model.ver_v);
        if(__m1_canBeChanged__) setValue("m1",_model.m1);
        if(__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
        if(__R1_canBeChanged__) setValue("R1",_model.R1);
        if(__x1_canBeChanged__) setValue("x1",_model.x1);
        if(__y1_canBeChanged__) setValue("y1",_model.y1);
        if(__z1_canBeChanged__) setValue("z1",_model.z1);
        if(__vmax_canBeChanged__) setValue("vmax",_model.vmax);
        if(__vx1_canBeChanged__) setValue("vx1",_model.vx1);
        if(__vy1_canBeChanged__) setValue("vy1",_model.vy1);
        if(__vz1_canBeChanged__) setValue("vz1",_model.vz1);
        if(__vxL1_canBeChanged__) setValue("vxL1",_model.vxL1);
        if(__vyL1_canBeChanged__) setValue("vyL1",_model.vyL1);
        if(__vzL1_canBeChanged__) setValue("vzL1",_model.vzL1);
        if(__vxN1_canBeChanged__) setValue("vxN1",_model.vxN1);
        if(__vyN1_canBeChanged__) setValue("vyN1",_model.vyN1);
        if(__vzN1_canBeChanged__) setValue("vzN1",_model.vzN1);
        if(__m2_canBeChanged__) setValue("m2",_model.m2);
        if(__diametro2_canBeChanged__) setValue("diametro2",_model.diametro2);
        if(__R2_canBeChanged__) setValue("R2",_model.R2);
        if(__x2_canBeChanged__) setValue("x2",_model.x2);
        if(__y2_canBeChanged__) setValue("y2",_model.y2);
        if(__z2_canBeChanged__) setValue("z2",_model.z2);
        if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
        if(__vy2_canBeChanged__) setValue("vy2",_model.vy2);
        if(__vz2_canBeChanged__) setValue("vz2",_model.vz2);
        if(__vxL2_canBeChanged__) setValue("vxL2",_model.vxL2);
        if(__vyL2_canBeChanged__) setValue("vyL2",_model.vyL2);
        if(__vzL2_canBeChanged__) setValue("vzL2",_model.vzL2);
        if(__vxN2_canBeChanged__) setValue("vxN2",_model.vxN2);
        if(__vyN2_canBeChanged__) setValue("vyN2",_model.vyN2);
        if(__vzN2_canBeChanged__) setValue("vzN2",_model.vzN2);
        if(__dt_canBeChanged__) setValue("dt",_model.dt);
        if(__t_canBeChanged__) setValue("t",_model.t);
        if(__ux_canBeChanged__) setValue("ux",_model.ux);
        if(__uy_canBeChanged__) setValue("uy",_model.uy);
        if(__uz_canBeChanged__) setValue("uz",_model.uz);
        // No flag protects _isPlaying or _isPaused, so they cannot be blocked.
        if(__energia_canBeChanged__) setValue("energia",_model.energia);
    

    }

    /**
     * Only clears the flag for the named variable and does not touch the model or the control.
     * Like read, an unknown or null name matches nothing and has no effect.
     */
    public void blockVariable(String _name) {
        if("xmax".equals(_name))  { __xmax_canBeChanged__ = false; }
        if("xmin".equals(_name))  { __xmin_canBeChanged__ = false; }
        if("ymax".equals(_name))  { __ymax_canBeChanged__ = false; }
        if("ymin".equals(_name))  { __ymin_canBeChanged__ = false; }
        if("zmax".equals(_name))  { __zmax_canBeChanged__ = false; }
        if("zmin".equals(_name))  { __zmin_canBeChanged__ = false; }
        if("escala".equals(_name))  { __escala_canBeChanged__ = false; }
        if("ver_v".equals(_name))  { __ver_v_canBeChanged__ = false; }
        if("m1".equals(_name))  { __m1_canBeChanged__ = false; }
        if("diametro1".equals(_name))  { __diametro1_canBeChanged__ = false; }
        if("R1".equals(_name))  { __R1_canBeChanged__ = false; }
        if("x1".equals(_name))  { __x1_canBeChanged__ = false; }
        if("y1".equals(_name))  { __y1_canBeChanged__ = false; }
        if("z1".equals(_name))  { __z1_canBeChanged__ = false; }
        if("vmax".equals(_name))  { __vmax_canBeChanged__ = false; }
        if("vx1".equals(_name))  { __vx1_canBeChanged__ = false; }
        if("vy1".equals(_name))  { __vy1_canBeChanged__ = false; }
        if("vz1".equals(_name))  { __vz1_canBeChanged__ = false; }
        if("vxL1".equals(_name))  { __vxL1_canBeChanged__ = false; }
        if("vyL1".equals(_name))  { __vyL1_canBeChanged__ = false; }
        if("vzL1".equals(_name))  { __vzL1_canBeChanged__ = false; }
        if("vxN1".equals(_name))  { __vxN1_canBeChanged__ = false; }
        if("vyN1".equals(_name))  { __vyN1_canBeChanged__ = false; }
        if("vzN1".equals(_name))  { __vzN1_canBeChanged__ = false; }
        if("m2".equals(_name))  { __m2_canBeChanged__ = false; }
        if("diametro2".equals(_name))  { __diametro2_canBeChanged__ = false; }
        if("R2".equals(_name))  { __R2_canBeChanged__ = false; }
        if("x2".equals(_name))  { __x2_canBeChanged__ = false; }
        if("y2".equals(_name))  { __y2_canBeChanged__ = false; }
        if("z2".equals(_name))  { __z2_canBeChanged__ = false; }
        if("vx2".equals(_name))  { __vx2_canBeChanged__ = false; }
        if("vy2".equals(_name))  { __vy2_canBeChanged__ = false; }
        if("vz2".equals(_name))  { __vz2_canBeChanged__ = false; }
        if("vxL2".equals(_name))  { __vxL2_canBeChanged__ = false; }
        if("vyL2".equals(_name))  { __vyL2_canBeChanged__ = false; }
        if("vzL2".equals(_name))  { __vzL2_canBeChanged__ = false; }
        if("vxN2".equals(_name))  { __vxN2_canBeChanged__ = false; }
        if("vyN2".equals(_name))  { __vyN2_canBeChanged__ = false; }
        if("vzN2".equals(_name))  { __vzN2_canBeChanged__ = false; }
        if("dt".equals(_name))  { __dt_canBeChanged__ = false; }
        if("t".equals(_name))  { __t_canBeChanged__ = false; }
        if("ux".equals(_name))  { __ux_canBeChanged__ = false; }
        if("uy".equals(_name))  { __uy_canBeChanged__ = false; }
        if("uz".equals(_name))  { __uz_canBeChanged__ = false; }
        if("energia".equals(_name))  { __energia_canBeChanged__ = false; }
        
    }

    /**
     * One flag per synced variable, each starting at true so that every variable propagates from
     * the start. They are set to false only in blockVariable, and set to true in read for that
     * name and for all of them in reset.
     */
    private boolean __xmax_canBeChanged__ = true;
    private boolean __xmin_canBeChanged__ = true;
    private boolean __ymax_canBeChanged__ = true;
    private boolean __ymin_canBeChanged__ = true;
    private boolean __zmax_canBeChanged__ = true;
    private boolean __zmin_canBeChanged__ = true;
    private boolean __escala_canBeChanged__ = true;
    private boolean __ver_v_canBeChanged__ = true;
    private boolean __m1_canBeChanged__ = true;
    private boolean __diametro1_canBeChanged__ = true;
    private boolean __R1_canBeChanged__ = true;
    private boolean __x1_canBeChanged__ = true;
    private boolean __y1_canBeChanged__ = true;
    private boolean __z1_canBeChanged__ = true;
    private boolean __vmax_canBeChanged__ = true;
    private boolean __vx1_canBeChanged__ = true;
    private boolean __vy1_canBeChanged__ = true;
    private boolean __vz1_canBeChanged__ = true;
    private boolean __vxL1_canBeChanged__ = true;
    private boolean __vyL1_canBeChanged__ = true;
    private boolean __vzL1_canBeChanged__ = true;
    private boolean __vxN1_canBeChanged__ = true;
    private boolean __vyN1_canBeChanged__ = true;
    private boolean __vzN1_canBeChanged__ = true;
    private boolean __m2_canBeChanged__ = true;
    private boolean __diametro2_canBeChanged__ = true;
    private boolean __R2_canBeChanged__ = true;
    private boolean __x2_canBeChanged__ = true;
    private boolean __y2_canBeChanged__ = true;
    private boolean __z2_canBeChanged__ = true;
    private boolean __vx2_canBeChanged__ = true;
    private boolean __vy2_canBeChanged__ = true;
    private boolean __vz2_canBeChanged__ = true;
    private boolean __vxL2_canBeChanged__ = true;
    private boolean __vyL2_canBeChanged__ = true;
    private boolean __vzL2_canBeChanged__ = true;
    private boolean __vxN2_canBeChanged__ = true;
    private boolean __vyN2_canBeChanged__ = true;
    private boolean __vzN2_canBeChanged__ = true;
    private boolean __dt_canBeChanged__ = true;
    private boolean __t_canBeChanged__ = true;
    private boolean __ux_canBeChanged__ = true;
    private boolean __uy_canBeChanged__ = true;
    private boolean __uz_canBeChanged__ = true;
    private boolean __energia_canBeChanged__ = true;
    

    /**
     * Must run on the Swing event thread, which the constructor ensures. Each element is added
     * after the parent it names, and string properties either hold a constant or name a model
     * variable or a %...% expression on _model, which is resolved through the targets the
     * constructor added. Every element also gets "updateAfterModelAction()" as its
     * "_ejs_SecondAction_".
     */
    private void createControl() {
        // Adds a hidden 100x100 frame under the name "_TOP_SECRET_". It has no parent, no children
        // and no field here.
        addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
        // The main frame has a border layout, with the top panel to the north, the 3D panel in the
        // center and the slider panel to the south. Its onExit expression calls _model._onExit().
        ventana = (Component) addElement(new ControlFrame(),"ventana").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","COLISIÓN").setProperty("layout","border").setProperty("visible","true").setProperty("size","500,560").getObject();
        // Splits the top strip into a west button group, an east group and a centered title label.
        panel_arriba = (JPanel) addElement(new ControlPanel(),"panel_arriba").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","ventana").setProperty("layout","BORDER:0,0").getObject();
        panel_arriba_izq = (JPanel) addElement(new ControlPanel(),"panel_arriba_izq").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel_arriba").setProperty("layout","HBOX").getObject();
        // The image swaps with the "_isPaused" variable that propagateValues sets, and the two
        // actions go to separate model methods, one for each state.
        botonDosEstados = (JButton) addElement(new ControlTwoStateButton(),"botonDosEstados").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_izq").setProperty("variable","_isPaused").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_botonDosEstados_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_botonDosEstados_actionOff()").getObject();
        // The reset and step buttons have images only, no text, and each calls its own model
        // method.
        btn_inicia = (JButton) addElement(new ControlButton(),"btn_inicia").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_izq").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_btn_inicia_action()").getObject();
        btn_paso = (JButton) addElement(new ControlButton(),"btn_paso").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_izq").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_btn_paso_action()").getObject();
        panel_arriba_dch = (JPanel) addElement(new ControlPanel(),"panel_arriba_dch").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel_arriba").setProperty("layout","HBOX").getObject();
        // Bound to ver_v, which is also the "visible" property of both arrows, so ticking this box
        // shows or hides both velocity arrows together.
        selector_ver_v = (JCheckBox) addElement(new ControlCheckBox(),"selector_ver_v").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_dch").setProperty("variable","ver_v").setProperty("text","ver velocidad").setProperty("foreground","0,0,128").getObject();
        // Bound to energia but created hidden and read-only, so it never shows a value and the
        // user cannot edit it. reset() applies the same two settings again.
        campoNumerico_energia = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_energia").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_dch").setProperty("variable","energia").setProperty("editable","false").setProperty("visible","false").getObject();
        etiqueta = (JLabel) addElement(new ControlLabel(),"etiqueta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_arriba").setProperty("text","COLISIÓN DOS PARTÍCULAS").setProperty("alignment","CENTER").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,18").getObject();
        // The axis limits name model variables, while the camera settings are constants that
        // reset() applies again.
        panelDibujo3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"panelDibujo3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ventana").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("minimumZ","zmin").setProperty("maximumZ","zmax").setProperty("projectionMode","PERSPECTIVE_ON").setProperty("cameraAzimuth","0.0").setProperty("cameraAltitude","0.0").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","50.0").getObject();
        // Particle 1 sits at (x1, y1, z1), sized diametro1 on all three axes. Only this particle
        // gets ENABLED_Z and an explicit fill color.
        particula3D_1 = (ElementShape) addElement(new ControlShape3D(),"particula3D_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo3D").setProperty("x","x1").setProperty("y","y1").setProperty("z","z1").setProperty("sizeX","diametro1").setProperty("sizeY","diametro1").setProperty("sizeZ","diametro1").setProperty("enabledPosition","ENABLED_Z").setProperty("fillColor","RED").getObject();
        // Particle 2 takes its position and size from the "2" variables and sets no color, so it
        // keeps the element's default look.
        particula3D_2 = (ElementShape) addElement(new ControlShape3D(),"particula3D_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo3D").setProperty("x","x2").setProperty("y","y2").setProperty("z","z2").setProperty("sizeX","diametro2").setProperty("sizeY","diametro2").setProperty("sizeZ","diametro2").getObject();
        // Each arrow starts at its particle's center. Its components come from three model methods
        // evaluated as expressions, so the arrow's length and direction are whatever those methods
        // return.
        flecha3D_v1 = (ElementArrow) addElement(new ControlArrow3D(),"flecha3D_v1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo3D").setProperty("x","x1").setProperty("y","y1").setProperty("z","z1").setProperty("sizeX","%_model._method_for_flecha3D_v1_sizeX()%").setProperty("sizeY","%_model._method_for_flecha3D_v1_sizeY()%").setProperty("sizeZ","%_model._method_for_flecha3D_v1_sizeZ()%").setProperty("visible","ver_v").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
        flecha3D_v2 = (ElementArrow) addElement(new ControlArrow3D(),"flecha3D_v2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo3D").setProperty("x","x2").setProperty("y","y2").setProperty("z","z2").setProperty("sizeX","%_model._method_for_flecha3D_v2_sizeX()%").setProperty("sizeY","%_model._method_for_flecha3D_v2_sizeY()%").setProperty("sizeZ","%_model._method_for_flecha3D_v2_sizeZ()%").setProperty("visible","ver_v").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
        // A flat ellipse drawn at particle 1's x and y but fixed at z = zmin, with zero height. It
        // follows particle 1 across the floor of the box without rising with it.
        sombra_1 = (ElementShape) addElement(new ControlShape3D(),"sombra_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo3D").setProperty("x","x1").setProperty("y","y1").setProperty("z","zmin").setProperty("sizeX","diametro1").setProperty("sizeY","diametro1").setProperty("sizeZ","0").setProperty("style","ELLIPSE").setProperty("elementposition","CENTERED").setProperty("lineColor","200,220,208").setProperty("fillColor","200,220,208").getObject();
        panel_bajo = (JPanel) addElement(new ControlPanel(),"panel_bajo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","ventana").setProperty("layout","HBOX").getObject();
        // The z1 slider gets its minimum, maximum and enabled state from model methods, so its
        // range and whether it can be used are recomputed from model state rather than fixed here.
        deslizador_z1 = (JSliderDouble) addElement(new ControlSlider(),"deslizador_z1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_bajo").setProperty("variable","z1").setProperty("minimum","%_model._method_for_deslizador_z1_minimum()%").setProperty("maximum","%_model._method_for_deslizador_z1_maximum()%").setProperty("format","Z1 = #.#").setProperty("enabled","%_model._method_for_deslizador_z1_enabled()%").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18").getObject();
        // Only the m1 slider has a dragaction, so it calls into the model while being dragged and
        // not just when released.
        deslizador_m1 = (JSliderDouble) addElement(new ControlSlider(),"deslizador_m1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_bajo").setProperty("variable","m1").setProperty("minimum","%_model._method_for_deslizador_m1_minimum()%").setProperty("maximum","%_model._method_for_deslizador_m1_maximum()%").setProperty("format","m1 = #.#").setProperty("enabled","%_model._method_for_deslizador_m1_enabled()%").setProperty("dragaction","_model._method_for_deslizador_m1_dragaction()").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18").getObject();
        // Unlike the other two sliders, vy1 has a fixed minimum of 0.0, so it can only set
        // non-negative vy1; its maximum still comes from a model method.
        deslizador_vy1 = (JSliderDouble) addElement(new ControlSlider(),"deslizador_vy1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_bajo").setProperty("variable","vy1").setProperty("minimum","0.0").setProperty("maximum","%_model._method_for_deslizador_vy1_maximum()%").setProperty("format","vy1 = #.#").setProperty("enabled","%_model._method_for_deslizador_vy1_enabled()%").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18").getObject();
    }

    /**
     * Reapplies every constant property each element was created with, leaving out the variable
     * bindings, which still point at the model. It then sets all 45 flags to true, so any variable
     * blocked before reset propagates again, and finally calls the library reset.
     */
    public void reset() {
        // Showing the frame again here restores its visibility if the user has hidden it.
        getElement("ventana").setProperty("title","COLISIÓN").setProperty("visible","true");
        getElement("panel_arriba");
        getElement("panel_arriba_izq");
        getElement("botonDosEstados").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
        getElement("btn_inicia").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
        getElement("btn_paso").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
        getElement("panel_arriba_dch");
        getElement("selector_ver_v").setProperty("text","ver velocidad").setProperty("foreground","0,0,128");
        // Keeps the energy field hidden and read-only after every reset as well.
        getElement("campoNumerico_energia").setProperty("editable","false").setProperty("visible","false");
        getElement("etiqueta").setProperty("text","COLISIÓN DOS PARTÍCULAS").setProperty("alignment","CENTER").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,18");
        getElement("panelDibujo3D").setProperty("projectionMode","PERSPECTIVE_ON").setProperty("cameraAzimuth","0.0").setProperty("cameraAltitude","0.0").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","50.0");
        getElement("particula3D_1").setProperty("enabledPosition","ENABLED_Z").setProperty("fillColor","RED");
        getElement("particula3D_2");
        getElement("flecha3D_v1").setProperty("lineColor","RED").setProperty("fillColor","RED");
        getElement("flecha3D_v2").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
        // sizeZ is set back to 0 here, so the shadow stays flat even if something changed it at
        // run time.
        getElement("sombra_1").setProperty("sizeZ","0").setProperty("style","ELLIPSE").setProperty("elementposition","CENTERED").setProperty("lineColor","200,220,208").setProperty("fillColor","200,220,208");
        getElement("panel_bajo");
        getElement("deslizador_z1").setProperty("format","Z1 = #.#").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18");
        getElement("deslizador_m1").setProperty("format","m1 = #.#").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18");
        // The fixed 0.0 minimum is set again for vy1. The other two sliders' limits come from
        // model expressions and are not touched here.
        getElement("deslizador_vy1").setProperty("minimum","0.0").setProperty("format","vy1 = #.#").setProperty("foreground","RED").setProperty("font","Arial,PLAIN,18");
        // Clears every block made through blockVariable. The 45 assignments must list the same
        // names as the flag fields, or some variable would stay blocked after a reset.
        __xmax_canBeChanged__ = true;
        __xmin_canBeChanged__ = true;
        __ymax_canBeChanged__ = true;
        __ymin_canBeChanged__ = true;
        __zmax_canBeChanged__ = true;
        __zmin_canBeChanged__ = true;
        __escala_canBeChanged__ = true;
        __ver_v_canBeChanged__ = true;
        __m1_canBeChanged__ = true;
        __diametro1_canBeChanged__ = true;
        __R1_canBeChanged__ = true;
        __x1_canBeChanged__ = true;
        __y1_canBeChanged__ = true;
        __z1_canBeChanged__ = true;
        __vmax_canBeChanged__ = true;
        __vx1_canBeChanged__ = true;
        __vy1_canBeChanged__ = true;
        __vz1_canBeChanged__ = true;
        __vxL1_canBeChanged__ = true;
        __vyL1_canBeChanged__ = true;
        __vzL1_canBeChanged__ = true;
        __vxN1_canBeChanged__ = true;
        __vyN1_canBeChanged__ = true;
        __vzN1_canBeChanged__ = true;
        __m2_canBeChanged__ = true;
        __diametro2_canBeChanged__ = true;
        __R2_canBeChanged__ = true;
        __x2_canBeChanged__ = true;
        __y2_canBeChanged__ = true;
        __z2_canBeChanged__ = true;
        __vx2_canBeChanged__ = true;
        __vy2_canBeChanged__ = true;
        __vz2_canBeChanged__ = true;
        __vxL2_canBeChanged__ = true;
        __vyL2_canBeChanged__ = true;
        __vzL2_canBeChanged__ = true;
        __vxN2_canBeChanged__ = true;
        __vyN2_canBeChanged__ = true;
        __vzN2_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __ux_canBeChanged__ = true;
        __uy_canBeChanged__ = true;
        __uz_canBeChanged__ = true;
        __energia_canBeChanged__ = true;
        // Called last, so the library reset runs once the element properties and all flags are
        // back to their starting state.
        super.reset();
    }
}
